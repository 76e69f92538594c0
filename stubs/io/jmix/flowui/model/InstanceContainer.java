// Stand-in for the Jmix framework type of the same name, written from its callers in this project.
package io.jmix.flowui.model;

import java.util.ArrayList;
import java.util.List;

// Holds one entity instance and tells its listeners when another one is set.
public class InstanceContainer<E> {

    private final Class<E> entityClass;
    private final List<Runnable> itemChangeListeners = new ArrayList<>();
    private E item;

    public InstanceContainer(Class<E> entityClass) {
        this.entityClass = entityClass;
    }

    public Class<E> getEntityClass() {
        return entityClass;
    }

    public E getItem() {
        return item;
    }

    public void setItem(E item) {
        this.item = item;
        itemChangeListeners.forEach(Runnable::run);
    }

    public void addItemChangeListener(Runnable listener) {
        itemChangeListeners.add(listener);
    }
}
