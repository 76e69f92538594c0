// Stand-in for the Jmix framework type of the same name, written from its callers in this project.
package io.jmix.core.entity;

// An entry whose entity keeps who created and last modified it, and when.
public interface EntityEntryAuditable {

    void setCreatedDate(Object createdDate);

    Object getCreatedDate();

    Class getCreatedDateClass();

    void setCreatedBy(Object createdBy);

    Object getCreatedBy();

    Class getCreatedByClass();

    void setLastModifiedDate(Object lastModifiedDate);

    Object getLastModifiedDate();

    Class getLastModifiedDateClass();

    void setLastModifiedBy(Object lastModifiedBy);

    Object getLastModifiedBy();

    Class getLastModifiedByClass();
}
