// Stand-in for the Jmix framework type of the same name, written from its callers in this project.
package io.jmix.core.impl;

import io.jmix.core.Entity;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Objects;

// The shared behaviour of enhanced entities: change events, equality, text and serialization.
public final class EntityInternals {

    private EntityInternals() {
    }

    // Tells the entity's entry listeners of a value that really changed.
    public static void fireListeners(Entity entity, String property, Object prevValue, Object value) {
        if (!Objects.equals(prevValue, value)) {
            entity.__getEntityEntry().firePropertyChanged(property, prevValue, value);
        }
    }

    // Entities of one class are equal when they have the same id; without an id, only itself.
    public static boolean equals(Entity entity, Object other) {
        if (entity == other) {
            return true;
        }
        if (other == null || entity.getClass() != other.getClass()) {
            return false;
        }
        Object id = entity.__getEntityEntry().getEntityId();
        return id != null && id.equals(((Entity) other).__getEntityEntry().getEntityId());
    }

    public static int hashCode(Entity entity) {
        Object id = entity.__getEntityEntry().getEntityId();
        return id != null ? id.hashCode() : System.identityHashCode(entity);
    }

    public static String toString(Entity entity) {
        return entity.getClass().getName() + "-" + entity.__getEntityEntry().getEntityId();
    }

    // The entry's listeners are transient and the id is a plain field, so there is no extra step.
    public static void beforeWriteObject(Entity entity, ObjectOutputStream out, String primaryKeyName) {
    }

    public static void beforeReadObject(Entity entity, ObjectInputStream in, String primaryKeyName) {
    }
}
