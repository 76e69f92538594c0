/*
 * Maps the DEPARTMENT table row to a Jmix entity with an id, a version, a required name, a
 * building text, audit and soft-delete columns, and the list of users that point at the
 * department. Each public setter first reads the old value through its getter, writes through a
 * protected accessor, then reports the change. The protected accessors check the fetch group
 * before each read or write and notify any EclipseLink PropertyChangeListener. The nested
 * JmixEntityEntry lets Jmix reach the id, version, audit and deletion values generically. equals,
 * hashCode, toString and Java serialization are handed to EntityInternals.
 */
package com.company.departmentuser.entity;

import io.jmix.core.EntityEntry;
import io.jmix.core.annotation.DeletedBy;
import io.jmix.core.annotation.DeletedDate;
import io.jmix.core.entity.BaseEntityEntry;
import io.jmix.core.entity.EntityEntryAuditable;
import io.jmix.core.entity.EntityEntryHasUuid;
import io.jmix.core.entity.EntityEntrySoftDelete;
import io.jmix.core.entity.EntityEntryVersioned;
import io.jmix.core.entity.annotation.JmixGeneratedValue;
import io.jmix.core.impl.EntityInternals;
import io.jmix.core.metamodel.annotation.Comment;
import io.jmix.core.metamodel.annotation.InstanceName;
import io.jmix.core.metamodel.annotation.JmixEntity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;
import jakarta.persistence.Version;
import jakarta.validation.constraints.NotNull;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.List;
import java.util.UUID;

import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * Implements both the EclipseLink persistence interfaces and the Jmix Entity and enhancement
 * interfaces, so the same instance carries ORM bookkeeping state and a Jmix entity entry alongside
 * its mapped columns.
 */
@JmixEntity
@Table(name = "DEPARTMENT")
@Entity
public class Department implements Cloneable, org.eclipse.persistence.internal.weaving.PersistenceWeaved, org.eclipse.persistence.internal.descriptors.PersistenceEntity, org.eclipse.persistence.internal.descriptors.PersistenceObject, org.eclipse.persistence.queries.FetchGroupTracker, org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups, org.eclipse.persistence.descriptors.changetracking.ChangeTracker, org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking, io.jmix.core.Entity, io.jmix.core.entity.JmixEntityEntryEnhanced, io.jmix.core.entity.JmixSettersEnhanced {
    /**
     * Primary key as EclipseLink sees it, kept apart from the mapped id field and cleared when a
     * copy is made.
     */
    protected transient Object _persistence_primaryKey;
    /**
     * Identity-map cache key assigned through _persistence_setCacheKey; unlike the primary key it
     * is not cleared by _persistence_post_clone.
     */
    protected transient org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_cacheKey;
    /**
     * Change listener supplied by EclipseLink; while it is null, _persistence_propertyChange sends
     * no events.
     */
    protected transient java.beans.PropertyChangeListener _persistence_listener;
    /**
     * Fetch group that limits which attributes count as loaded; null means every attribute is
     * treated as fetched. Unlike the other fields here it lacks the transient keyword, so Java
     * serialization writes it.
     */
    @jakarta.persistence.Transient
    protected org.eclipse.persistence.queries.FetchGroup _persistence_fetchGroup;
    /**
     * Flag stored and returned through the shouldRefreshFetchGroup accessors; nothing else in this
     * class reads it.
     */
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    /**
     * Session attached by EclipseLink, cleared on copies by _persistence_post_clone.
     */
    protected transient org.eclipse.persistence.sessions.Session _persistence_session;

    /**
     * UUID primary key marked for generation by Jmix; JmixEntityEntry exposes it as the entity id,
     * the generated id and the UUID alike.
     */
    @JmixGeneratedValue
    @Column(name = "ID", nullable = false)
    @Id
    private UUID id;

    /**
     * JPA optimistic-locking version column; JmixEntityEntry gives Jmix read and write access to
     * it as the entity version.
     */
    @Column(name = "VERSION", nullable = false)
    @Version
    private Integer version;

    /**
     * Required at both the validation and column level, and marked as the instance name, so Jmix
     * uses it when it shows a department as text.
     */
    @InstanceName
    @Column(name = "NAME", nullable = false)
    @NotNull
    private String name;

    /**
     * The four audit columns below carry Spring Data auditing annotations, and JmixEntityEntry
     * exposes them together with their value types for generic filling.
     */
    @Column(name = "CREATED_BY")
    @CreatedBy
    private String createdBy;

    @Column(name = "CREATED_DATE")
    @CreatedDate
    private OffsetDateTime createdDate;

    @Column(name = "LAST_MODIFIED_BY")
    @LastModifiedBy
    private String lastModifiedBy;

    @LastModifiedDate
    @Column(name = "LAST_MODIFIED_DATE")
    private OffsetDateTime lastModifiedDate;

    /**
     * Soft-delete columns; JmixEntityEntry.isDeleted looks only at deletedDate, never at
     * deletedBy.
     */
    @DeletedBy
    @Column(name = "DELETED_BY")
    private String deletedBy;

    @DeletedDate
    @Column(name = "DELETED_DATE")
    private OffsetDateTime deletedDate;

    /**
     * Inverse side of the relation: mappedBy means the department field on User owns the foreign
     * key, so changing this list alone does not change that column.
     */
    @OneToMany(mappedBy = "department")
    private List<User> user;

    @Comment("здание где находится отдел")
    @Column(name = "BUILDING")
    private String building;

    public List<User> getUser() {
        return _persistence_get_user();
    }

    /**
     * Setter pattern shared by every public setter: the getter captures the old value, which also
     * runs the fetch check, and the protected setter writes the field and notifies the EclipseLink
     * listener. Then fireListeners receives the old value and the value read back, so Jmix
     * observers see what the field actually holds afterwards.
     */
    public void setUser(List<User> user) {
        List<User> __prev = this.getUser();
        _persistence_set_user(user);
        EntityInternals.fireListeners(this, "user", __prev, this.getUser());
    }

    public String getBuilding() {
        return _persistence_get_building();
    }

    public void setBuilding(String building) {
        String __prev = this.getBuilding();
        _persistence_set_building(building);
        EntityInternals.fireListeners(this, "building", __prev, this.getBuilding());
    }

    public String getName() {
        return _persistence_get_name();
    }

    public void setName(String name) {
        String __prev = this.getName();
        _persistence_set_name(name);
        EntityInternals.fireListeners(this, "name", __prev, this.getName());
    }

    public OffsetDateTime getDeletedDate() {
        return _persistence_get_deletedDate();
    }

    public void setDeletedDate(OffsetDateTime deletedDate) {
        OffsetDateTime __prev = this.getDeletedDate();
        _persistence_set_deletedDate(deletedDate);
        EntityInternals.fireListeners(this, "deletedDate", __prev, this.getDeletedDate());
    }

    public String getDeletedBy() {
        return _persistence_get_deletedBy();
    }

    public void setDeletedBy(String deletedBy) {
        String __prev = this.getDeletedBy();
        _persistence_set_deletedBy(deletedBy);
        EntityInternals.fireListeners(this, "deletedBy", __prev, this.getDeletedBy());
    }

    public OffsetDateTime getLastModifiedDate() {
        return _persistence_get_lastModifiedDate();
    }

    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        OffsetDateTime __prev = this.getLastModifiedDate();
        _persistence_set_lastModifiedDate(lastModifiedDate);
        EntityInternals.fireListeners(this, "lastModifiedDate", __prev, this.getLastModifiedDate());
    }

    public String getLastModifiedBy() {
        return _persistence_get_lastModifiedBy();
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        String __prev = this.getLastModifiedBy();
        _persistence_set_lastModifiedBy(lastModifiedBy);
        EntityInternals.fireListeners(this, "lastModifiedBy", __prev, this.getLastModifiedBy());
    }

    public OffsetDateTime getCreatedDate() {
        return _persistence_get_createdDate();
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        OffsetDateTime __prev = this.getCreatedDate();
        _persistence_set_createdDate(createdDate);
        EntityInternals.fireListeners(this, "createdDate", __prev, this.getCreatedDate());
    }

    public String getCreatedBy() {
        return _persistence_get_createdBy();
    }

    public void setCreatedBy(String createdBy) {
        String __prev = this.getCreatedBy();
        _persistence_set_createdBy(createdBy);
        EntityInternals.fireListeners(this, "createdBy", __prev, this.getCreatedBy());
    }

    public Integer getVersion() {
        return _persistence_get_version();
    }

    /**
     * Setting the version by hand changes the value JPA compares for optimistic locking, so a
     * wrong value can make the next update fail.
     */
    public void setVersion(Integer version) {
        Integer __prev = this.getVersion();
        _persistence_set_version(version);
        EntityInternals.fireListeners(this, "version", __prev, this.getVersion());
    }

    public UUID getId() {
        return _persistence_get_id();
    }

    /**
     * Changing the id moves the entity's identity, which the entity entry, equals and hashCode all
     * derive from through EntityInternals.
     */
    public void setId(UUID id) {
        UUID __prev = this.getId();
        _persistence_set_id(id);
        EntityInternals.fireListeners(this, "id", __prev, this.getId());
    }

    /**
     * Prepares a shallow copy by detaching it from the original's listener, fetch group, session
     * and EclipseLink primary key; the cache key, the refresh flag and every mapped field value
     * stay shared with the original.
     */
    public Object _persistence_post_clone() {
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }

    /**
     * Field-by-field copy through Object.clone; the class implements Cloneable, and the catch
     * turns the checked exception into an unchecked throw through rethrow.
     */
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (java.lang.CloneNotSupportedException exception) {
            // rethrow itself throws, so this throw statement only satisfies the compiler's need
            // for a return or throw.
            throw rethrow(exception);
        }
    }

    /**
     * Returns the EclipseLink-side key, not the mapped UUID id; the two are stored in separate
     * fields.
     */
    public Object _persistence_getId() {
        return this._persistence_primaryKey;
    }

    public void _persistence_setId(Object id) {
        this._persistence_primaryKey = id;
    }

    public org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }

    public void _persistence_setCacheKey(org.eclipse.persistence.internal.identitymaps.CacheKey cacheKey) {
        this._persistence_cacheKey = cacheKey;
    }

    /**
     * Factory hook: the argument is ignored and a fresh Department created by the no-argument
     * constructor is returned.
     */
    public Object _persistence_new(PersistenceObject factory) {
        return new Department();
    }

    /**
     * Generic read by attribute name straight from the field, skipping the fetch check and any
     * listener; for example, passing "building" returns the building field even when it is not
     * fetched.
     */
    public Object _persistence_get(String attributeName) {
        if (attributeName == "createdDate") {
            return this.createdDate;
        }
        if (attributeName == "createdBy") {
            return this.createdBy;
        }
        if (attributeName == "lastModifiedDate") {
            return this.lastModifiedDate;
        }
        if (attributeName == "deletedDate") {
            return this.deletedDate;
        }
        if (attributeName == "lastModifiedBy") {
            return this.lastModifiedBy;
        }
        if (attributeName == "name") {
            return this.name;
        }
        if (attributeName == "id") {
            return this.id;
        }
        if (attributeName == "version") {
            return this.version;
        }
        if (attributeName == "user") {
            return this.user;
        }
        if (attributeName == "building") {
            return this.building;
        }
        if (attributeName == "deletedBy") {
            return this.deletedBy;
        }
        // Any name outside the eleven mapped attributes yields null, the same as an attribute
        // whose value is null.
        return null;
    }

    /**
     * Generic write by attribute name that assigns the field directly, with no fetch check and no
     * change event; a value of the wrong type fails at the cast with ClassCastException.
     */
    public void _persistence_set(String attributeName, Object value) {
        if (attributeName == "createdDate") {
            this.createdDate = (OffsetDateTime) value;
            return;
        }
        if (attributeName == "createdBy") {
            this.createdBy = (String) value;
            return;
        }
        if (attributeName == "lastModifiedDate") {
            this.lastModifiedDate = (OffsetDateTime) value;
            return;
        }
        if (attributeName == "deletedDate") {
            this.deletedDate = (OffsetDateTime) value;
            return;
        }
        if (attributeName == "lastModifiedBy") {
            this.lastModifiedBy = (String) value;
            return;
        }
        if (attributeName == "name") {
            this.name = (String) value;
            return;
        }
        if (attributeName == "id") {
            this.id = (UUID) value;
            return;
        }
        if (attributeName == "version") {
            this.version = (Integer) value;
            return;
        }
        if (attributeName == "user") {
            this.user = (List<User>) value;
            return;
        }
        if (attributeName == "building") {
            this.building = (String) value;
            return;
        }
        if (attributeName == "deletedBy") {
            this.deletedBy = (String) value;
            return;
        }
    }

    /**
     * Protected read path used by the public getter: the fetch check runs first so an unloaded
     * attribute is handled before its field is returned.
     */
    protected OffsetDateTime _persistence_get_createdDate() {
        this._persistence_checkFetched("createdDate");
        return this.createdDate;
    }

    /**
     * Order matters: the fetch check comes before the change event, and the event is sent before
     * the assignment, so this.createdDate still holds the old value when it is passed as oldValue.
     * The other protected setters follow the same three steps.
     */
    protected void _persistence_set_createdDate(OffsetDateTime value) {
        this._persistence_checkFetchedForSet("createdDate");
        this._persistence_propertyChange("createdDate", this.createdDate, value);
        this.createdDate = value;
    }

    protected String _persistence_get_createdBy() {
        this._persistence_checkFetched("createdBy");
        return this.createdBy;
    }

    protected void _persistence_set_createdBy(String value) {
        this._persistence_checkFetchedForSet("createdBy");
        this._persistence_propertyChange("createdBy", this.createdBy, value);
        this.createdBy = value;
    }

    protected OffsetDateTime _persistence_get_lastModifiedDate() {
        this._persistence_checkFetched("lastModifiedDate");
        return this.lastModifiedDate;
    }

    protected void _persistence_set_lastModifiedDate(OffsetDateTime value) {
        this._persistence_checkFetchedForSet("lastModifiedDate");
        this._persistence_propertyChange("lastModifiedDate", this.lastModifiedDate, value);
        this.lastModifiedDate = value;
    }

    protected OffsetDateTime _persistence_get_deletedDate() {
        this._persistence_checkFetched("deletedDate");
        return this.deletedDate;
    }

    protected void _persistence_set_deletedDate(OffsetDateTime value) {
        this._persistence_checkFetchedForSet("deletedDate");
        this._persistence_propertyChange("deletedDate", this.deletedDate, value);
        this.deletedDate = value;
    }

    protected String _persistence_get_lastModifiedBy() {
        this._persistence_checkFetched("lastModifiedBy");
        return this.lastModifiedBy;
    }

    protected void _persistence_set_lastModifiedBy(String value) {
        this._persistence_checkFetchedForSet("lastModifiedBy");
        this._persistence_propertyChange("lastModifiedBy", this.lastModifiedBy, value);
        this.lastModifiedBy = value;
    }

    protected String _persistence_get_name() {
        this._persistence_checkFetched("name");
        return this.name;
    }

    protected void _persistence_set_name(String value) {
        this._persistence_checkFetchedForSet("name");
        this._persistence_propertyChange("name", this.name, value);
        this.name = value;
    }

    protected UUID _persistence_get_id() {
        this._persistence_checkFetched("id");
        return this.id;
    }

    protected void _persistence_set_id(UUID value) {
        this._persistence_checkFetchedForSet("id");
        this._persistence_propertyChange("id", this.id, value);
        this.id = value;
    }

    protected Integer _persistence_get_version() {
        this._persistence_checkFetched("version");
        return this.version;
    }

    protected void _persistence_set_version(Integer value) {
        this._persistence_checkFetchedForSet("version");
        this._persistence_propertyChange("version", this.version, value);
        this.version = value;
    }

    /**
     * Returns the raw field without copying, so callers that change the list change the entity's
     * own collection.
     */
    protected List _persistence_get_user() {
        this._persistence_checkFetched("user");
        return this.user;
    }

    /**
     * Accepts a raw List and casts it to List<User> only on assignment; the element types are not
     * checked here.
     */
    protected void _persistence_set_user(List value) {
        this._persistence_checkFetchedForSet("user");
        this._persistence_propertyChange("user", this.user, value);
        this.user = (List<User>) value;
    }

    protected String _persistence_get_building() {
        this._persistence_checkFetched("building");
        return this.building;
    }

    protected void _persistence_set_building(String value) {
        this._persistence_checkFetchedForSet("building");
        this._persistence_propertyChange("building", this.building, value);
        this.building = value;
    }

    protected String _persistence_get_deletedBy() {
        this._persistence_checkFetched("deletedBy");
        return this.deletedBy;
    }

    protected void _persistence_set_deletedBy(String value) {
        this._persistence_checkFetchedForSet("deletedBy");
        this._persistence_propertyChange("deletedBy", this.deletedBy, value);
        this.deletedBy = value;
    }

    /**
     * The accessor pair for the EclipseLink listener; _persistence_propertyChange reads this field
     * on each protected set.
     */
    public java.beans.PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(java.beans.PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    /**
     * Sends an event only when a listener is set and the old and new values are different
     * references.
     */
    public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
        if (this._persistence_listener != null) {
            // Reference comparison: setting a field to the same String instance sends nothing,
            // while an equal but distinct instance, or null replacing a value, does send an event.
            if (oldValue != newValue) {
                this._persistence_listener.propertyChange(new java.beans.PropertyChangeEvent(this, property,
                    oldValue, newValue));
            }
        }
    }

    /**
     * Session accessors used by EclipseLink; this class only stores the value and clears it in
     * _persistence_post_clone.
     */
    public org.eclipse.persistence.sessions.Session _persistence_getSession() {
        return this._persistence_session;
    }

    public void _persistence_setSession(org.eclipse.persistence.sessions.Session session) {
        this._persistence_session = session;
    }

    /**
     * Fetch group accessors; _persistence_isAttributeFetched reads this field on every protected
     * get and set.
     */
    public org.eclipse.persistence.queries.FetchGroup _persistence_getFetchGroup() {
        return this._persistence_fetchGroup;
    }

    public void _persistence_setFetchGroup(org.eclipse.persistence.queries.FetchGroup fetchGroup) {
        this._persistence_fetchGroup = fetchGroup;
    }

    /**
     * Plain stored flag; no logic here depends on it.
     */
    public boolean _persistence_shouldRefreshFetchGroup() {
        return this._persistence_shouldRefreshFetchGroup;
    }

    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefresh) {
        this._persistence_shouldRefreshFetchGroup = shouldRefresh;
    }

    /**
     * Does nothing; the fetch group is changed only through _persistence_setFetchGroup.
     */
    public void _persistence_resetFetchGroup() {
    }

    /**
     * True when no fetch group is set, otherwise true only when the group lists the attribute; for
     * example, with a group holding only "name", checking "building" gives false.
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    /**
     * Read-side check: when the attribute is not fetched, handling passes to
     * EntityManagerImpl.processUnfetchedAttribute before the getter returns the field.
     */
    public void _persistence_checkFetched(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            org.eclipse.persistence.internal.jpa.EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    /**
     * Write-side counterpart that calls processUnfetchedAttributeForSet, so writes to unfetched
     * attributes go through a separate path from reads.
     */
    public void _persistence_checkFetchedForSet(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            org.eclipse.persistence.internal.jpa.EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }

    /**
     * Jmix bookkeeping for this instance, excluded from JPA mapping and created lazily in
     * __getEntityEntry.
     */
    @jakarta.persistence.Transient
    private EntityEntry _jmixEntityEntry;

    @Override
    public EntityEntry __getEntityEntry() {
        // Lazy creation: the first call builds the entry bound to this entity, and later calls
        // return that same instance.
        if (_jmixEntityEntry == null) {
            _jmixEntityEntry = new JmixEntityEntry(this);
        }
        return _jmixEntityEntry;
    }

    /**
     * Swaps in a fresh entry bound to this entity that holds a copy of the current entry's state,
     * so it stops sharing the old entry object.
     */
    @Override
    public void __copyEntityEntry() {
        // The new entry is built and filled before the field is replaced, so the copy still reads
        // from the old entry.
        BaseEntityEntry copiedEntityEntry = new JmixEntityEntry(this);
        copiedEntityEntry.copy(_jmixEntityEntry);
        _jmixEntityEntry = copiedEntityEntry;
    }

    /**
     * Adapter that reaches the owning Department through getSource and casts it, giving Jmix typed
     * access to id, audit, soft-delete and version values. Setters cast the incoming Object to the
     * column type, so a value of another type throws ClassCastException.
     */
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryAuditable, EntityEntrySoftDelete, EntityEntryHasUuid, EntityEntryVersioned {

        /**
         * Entity id and generated id are both the UUID id, so setting either one changes the same
         * field.
         */
        @Override
        public Object getEntityId() {
            return ((Department) getSource()).getId();
        }

        @Override
        public void setEntityId(Object entityId) {
            ((Department) getSource()).setId((UUID) entityId);
        }

        /**
         * Returns whatever id is present, which is null until an id has been assigned.
         */
        @Override
        public Object getGeneratedIdOrNull() {
            return ((Department) getSource()).getId();
        }

        @Override
        public void setGeneratedId(Object generatedId) {
            ((Department) getSource()).setId((UUID) generatedId);
        }

        /**
         * Writes through the public setter, so audit changes also pass the fetch check and fire
         * the entity's listeners.
         */
        @Override
        public void setCreatedDate(Object createdDate) {
            ((Department) getSource()).setCreatedDate((OffsetDateTime) createdDate);
        }

        @Override
        public Object getCreatedDate() {
            return ((Department) getSource()).getCreatedDate();
        }

        /**
         * The type getters report the Java type of each audit column: OffsetDateTime for the
         * dates, String for the user names.
         */
        @Override
        public Class getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setCreatedBy(Object createdBy) {
            ((Department) getSource()).setCreatedBy((String) createdBy);
        }

        @Override
        public Object getCreatedBy() {
            return ((Department) getSource()).getCreatedBy();
        }

        @Override
        public Class getCreatedByClass() {
            return String.class;
        }

        @Override
        public void setLastModifiedDate(Object lastModifiedDate) {
            ((Department) getSource()).setLastModifiedDate((OffsetDateTime) lastModifiedDate);
        }

        @Override
        public Object getLastModifiedDate() {
            return ((Department) getSource()).getLastModifiedDate();
        }

        @Override
        public Class getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setLastModifiedBy(Object lastModifiedBy) {
            ((Department) getSource()).setLastModifiedBy((String) lastModifiedBy);
        }

        @Override
        public Object getLastModifiedBy() {
            return ((Department) getSource()).getLastModifiedBy();
        }

        @Override
        public Class getLastModifiedByClass() {
            return String.class;
        }

        @Override
        public void setDeletedDate(Object deletedDate) {
            ((Department) getSource()).setDeletedDate((OffsetDateTime) deletedDate);
        }

        @Override
        public Object getDeletedDate() {
            return ((Department) getSource()).getDeletedDate();
        }

        @Override
        public Class getDeletedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setDeletedBy(Object deletedBy) {
            ((Department) getSource()).setDeletedBy((String) deletedBy);
        }

        @Override
        public Object getDeletedBy() {
            return ((Department) getSource()).getDeletedBy();
        }

        @Override
        public Class getDeletedByClass() {
            return String.class;
        }

        /**
         * Derived only from deletedDate: a department with deletedBy set but a null deletedDate
         * counts as not deleted, while any non-null deletedDate counts as deleted.
         */
        @Override
        public boolean isDeleted() {
            return ((Department) getSource()).getDeletedDate() != null;
        }

        /**
         * Same value as getEntityId; the UUID and the entity id are one field.
         */
        public UUID getUuid() {
            return ((Department) getSource()).getId();
        }

        @Override
        public void setUuid(UUID uuid) {
            ((Department) getSource()).setId(uuid);
        }

        /**
         * Casts to Integer, the type of the version column; another numeric type such as Long
         * fails the cast.
         */
        @Override
        public void setVersion(Object version) {
            ((Department) getSource()).setVersion((Integer) version);
        }

        @Override
        public Object getVersion() {
            return ((Department) getSource()).getVersion();
        }

        /**
         * The source is kept by BaseEntityEntry; the accessors above cast it to Department, so a
         * source of any other type fails at that cast.
         */
        public JmixEntityEntry(io.jmix.core.Entity source) {
            super(source);
        }
    }

    /**
     * Fixed serialization id so serialized forms stay compatible while it is unchanged.
     */
    static final long serialVersionUID = -3015830442548194902L;

    /**
     * Equality and hashing are both handed to EntityInternals, which keeps the two consistent for
     * collections and caches.
     */
    @Override
    public boolean equals(Object obj) {
        return EntityInternals.equals(this, obj);
    }

    @Override
    public int hashCode() {
        return EntityInternals.hashCode(this);
    }

    /**
     * Text form also comes from EntityInternals rather than from the fields listed here.
     */
    @Override
    public String toString() {
        return EntityInternals.toString(this);
    }

    /**
     * The EntityInternals hook, given the "id" attribute name, runs before the default field
     * write, so it acts on the stream first.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        EntityInternals.beforeWriteObject(this, out, "id");
        out.defaultWriteObject();
    }

    /**
     * Mirrors writeObject: the hook runs with "id" before the default read, keeping the same order
     * on both sides of the stream.
     */
    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, in, "id");
        in.defaultReadObject();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
