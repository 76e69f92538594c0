// Stand-in for the Jmix framework type of the same name, written from its callers in this project.
package io.jmix.core.entity;

import java.util.UUID;

public interface EntityEntryHasUuid {

    void setUuid(UUID uuid);
}
