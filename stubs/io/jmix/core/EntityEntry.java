// Stand-in for the Jmix framework type of the same name, written from its callers in this project.
package io.jmix.core;

import java.beans.PropertyChangeListener;
import java.io.Serializable;

public interface EntityEntry extends Serializable {

    Object getEntityId();

    void setEntityId(Object entityId);

    Object getGeneratedIdOrNull();

    void setGeneratedId(Object generatedId);

    void addPropertyChangeListener(PropertyChangeListener listener);

    void firePropertyChanged(String property, Object prevValue, Object value);
}
