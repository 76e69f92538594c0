/*
 * A JPA entity that the tests save through DataManager and that the department detail view lists
 * in its grid; its accessors only read and write the fields.
 */
package com.company.departmentuser.entity;

import io.jmix.core.entity.annotation.JmixGeneratedValue;
import io.jmix.core.metamodel.annotation.InstanceName;
import io.jmix.core.metamodel.annotation.JmixEntity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;
import jakarta.persistence.Version;

import java.util.UUID;

/**
 * User entity stored in USER_. Its department attribute owns the link that Department.user shows.
 */
@JmixEntity
@Table(name = "USER_")
@Entity
public class User {

    @JmixGeneratedValue
    @Column(name = "ID", nullable = false)
    @Id
    private UUID id;

    /**
     * JPA increments this on each update and uses it for optimistic locking, so writing a stale
     * copy fails.
     */
    @Column(name = "VERSION", nullable = false)
    @Version
    private Integer version;

    @InstanceName
    @Column(name = "USERNAME", nullable = false)
    private String username;

    /**
     * A nullable column, so a user may have no department.
     */
    @JoinColumn(name = "DEPARTMENT_ID")
    @ManyToOne
    private Department department;

    public Department getDepartment() {
        return department;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public UUID getId() {
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }
}
