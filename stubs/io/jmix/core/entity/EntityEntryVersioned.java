// Stand-in for the Jmix framework type of the same name, written from its callers in this project.
package io.jmix.core.entity;

public interface EntityEntryVersioned {

    void setVersion(Object version);

    Object getVersion();
}
