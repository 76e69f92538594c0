// Stand-in for the Jmix framework type of the same name, written from its callers in this project.
package io.jmix.core.entity;

// Marks an entity class whose source was enhanced.
public interface JmixSettersEnhanced {
}
