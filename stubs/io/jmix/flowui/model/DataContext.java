// Stand-in for the Jmix framework type of the same name, written from its callers in this project.
package io.jmix.flowui.model;

import io.jmix.core.DataManager;
import io.jmix.core.Entity;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Tracks the instances a view edits. An instance without an id is new; an enhanced one counts as
 * modified once one of its setters changes a value. A plain one can't tell of its changes, so it is
 * always saved; the store writes only what changed.
 */
public class DataContext {

    private final DataManager dataManager;
    private final Set<Object> instances = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Set<Object> modified = Collections.newSetFromMap(new IdentityHashMap<>());

    public DataContext(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public <T> T merge(T entity) {
        if (instances.add(entity) && entity instanceof Entity enhanced) {
            enhanced.__getEntityEntry().addPropertyChangeListener(event -> modified.add(entity));
            if (enhanced.__getEntityEntry().getEntityId() == null) {
                modified.add(entity);
            }
        } else if (!(entity instanceof Entity)) {
            modified.add(entity);
        }
        return entity;
    }

    public void merge(Collection<?> entities) {
        entities.forEach(entity -> merge(entity));
    }

    public Set<Object> getModified() {
        return modified;
    }

    // Stores the new and modified instances in one transaction.
    public void save() {
        dataManager.save(modified);
        modified.clear();
    }
}
