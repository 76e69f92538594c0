// Stand-in for the Jmix framework type of the same name, written from its callers in this project.
package io.jmix.core.entity;

// An entry whose entity is marked deleted instead of being removed.
public interface EntityEntrySoftDelete {

    void setDeletedDate(Object deletedDate);

    Object getDeletedDate();

    Class getDeletedDateClass();

    void setDeletedBy(Object deletedBy);

    Object getDeletedBy();

    Class getDeletedByClass();

    boolean isDeleted();
}
