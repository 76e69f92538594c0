// Stand-in for the Jmix framework type of the same name, written from its callers in this project.
package io.jmix.core.entity;

import io.jmix.core.Entity;
import io.jmix.core.EntityEntry;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the entity it belongs to and the listeners told of its property changes. Listeners are
 * left out of Java serialization.
 */
public abstract class BaseEntityEntry implements EntityEntry {

    private final Entity source;
    private transient List<PropertyChangeListener> listeners;

    public BaseEntityEntry(Entity source) {
        this.source = source;
    }

    public Entity getSource() {
        return source;
    }

    @Override
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    @Override
    public void firePropertyChanged(String property, Object prevValue, Object value) {
        if (listeners != null) {
            for (PropertyChangeListener listener : List.copyOf(listeners)) {
                listener.propertyChange(new PropertyChangeEvent(source, property, prevValue, value));
            }
        }
    }

    // Takes over the listeners of another entry; a missing entry has nothing to give.
    public void copy(EntityEntry entry) {
        if (entry instanceof BaseEntityEntry other && other.listeners != null) {
            other.listeners.forEach(this::addPropertyChangeListener);
        }
    }
}
