// Stand-in for the Jmix framework type of the same name, written from its callers in this project.
package io.jmix.flowui.model;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

/**
 * Holds the list in a collection property of the master container's item and tells its listeners
 * when that item is replaced or the list is changed through getMutableItems.
 */
public class CollectionContainer<E> {

    private final InstanceContainer<?> master;
    private final String property;
    private final List<Runnable> itemsChangeListeners = new ArrayList<>();

    public CollectionContainer(InstanceContainer<?> master, String property) {
        this.master = master;
        this.property = property;
        master.addItemChangeListener(this::fireItemsChanged);
    }

    public List<E> getItems() {
        List<E> items = master.getItem() == null ? null : (List<E>) masterItem().getPropertyValue(property);
        return items == null ? List.of() : Collections.unmodifiableList(items);
    }

    // A list that writes into the master's property, creating it when missing.
    public List<E> getMutableItems() {
        return new AbstractList<>() {
            @Override
            public E get(int index) {
                return getItems().get(index);
            }

            @Override
            public int size() {
                return getItems().size();
            }

            @Override
            public void add(int index, E element) {
                BeanWrapper item = masterItem();
                if (item.getPropertyValue(property) == null) {
                    item.setPropertyValue(property, new ArrayList<>());
                }
                ((List<E>) item.getPropertyValue(property)).add(index, element);
                fireItemsChanged();
            }
        };
    }

    public void addItemsChangeListener(Runnable listener) {
        itemsChangeListeners.add(listener);
    }

    private BeanWrapper masterItem() {
        return new BeanWrapperImpl(master.getItem());
    }

    private void fireItemsChanged() {
        itemsChangeListeners.forEach(Runnable::run);
    }
}
