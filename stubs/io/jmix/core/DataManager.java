// Stand-in for the Jmix framework type of the same name, written from its callers in this project.
package io.jmix.core;

import io.jmix.core.entity.EntityEntryAuditable;
import io.jmix.core.entity.annotation.JmixGeneratedValue;

import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityManagerFactory;

import java.lang.reflect.Field;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.function.Function;

import org.springframework.stereotype.Component;

/**
 * Loads and saves entities through the JPA persistence unit, one entity manager a call.
 */
@Component
public class DataManager {

    private final EntityManagerFactory entityManagerFactory;

    public DataManager(EntityManagerFactory entityManagerFactory) {
        this.entityManagerFactory = entityManagerFactory;
    }

    public <E> Loader<E> load(Class<E> entityClass) {
        return new Loader<>(entityClass);
    }

    public <E> E save(E entity) {
        return (E) save(List.of(entity)).get(0);
    }

    // Stores new and changed instances in one transaction and returns the stored copies.
    public List<Object> save(Collection<?> entities) {
        return inEntityManager(em -> {
            em.getTransaction().begin();
            List<Object> saved = new ArrayList<>();
            for (Object entity : entities) {
                fillGeneratedId(entity);
                // Only the two dates are filled in this stub; Jmix also fills created-by and
                // last-modified-by from the current user.
                if (entity instanceof Entity e && e.__getEntityEntry() instanceof EntityEntryAuditable audit) {
                    OffsetDateTime now = OffsetDateTime.now();
                    if (audit.getCreatedDate() == null) {
                        audit.setCreatedDate(now);
                    }
                    audit.setLastModifiedDate(now);
                }
                saved.add(em.merge(entity));
            }
            em.getTransaction().commit();
            return saved;
        });
    }

    private void fillGeneratedId(Object entity) {
        for (Field field : entity.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(JmixGeneratedValue.class)) {
                field.setAccessible(true);
                try {
                    if (field.get(entity) == null) {
                        field.set(entity, UUID.randomUUID());
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private <T> T inEntityManager(Function<EntityManager, T> work) {
        EntityManager em = entityManagerFactory.createEntityManager();
        try {
            return work.apply(em);
        } finally {
            if (em.getTransaction().isActive()) {
                em.getTransaction().rollback();
            }
            em.close();
        }
    }

    public class Loader<E> {

        private final Class<E> entityClass;
        private String query;
        private Object id;

        private Loader(Class<E> entityClass) {
            this.entityClass = entityClass;
        }

        public Loader<E> query(String query) {
            this.query = query;
            return this;
        }

        public Loader<E> id(Object id) {
            this.id = id;
            return this;
        }

        public List<E> list() {
            return inEntityManager(em -> em.createQuery(query, entityClass).getResultList());
        }

        // The entity with the given id, or null when there is none.
        public E one() {
            // A missing id gives null in this stub, unlike Jmix, whose one() throws
            // IllegalStateException.
            return inEntityManager(em -> em.find(entityClass, id));
        }
    }
}
