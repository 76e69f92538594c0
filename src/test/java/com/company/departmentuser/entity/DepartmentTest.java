/*
 * Exercises the enhanced Department without Spring: its entry reports only real value changes,
 * derives the deleted flag from the deleted date, writes a UUID set through the entry into the id,
 * compares instances by id, and keeps working after shallow cloning and Java serialization.
 */
package com.company.departmentuser.entity;

import org.junit.jupiter.api.Test;

import java.beans.PropertyChangeEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.*;

class DepartmentTest {

    @Test
    void entryRules() {
        Department department = new Department();
        List<PropertyChangeEvent> events = new ArrayList<>();
        department.__getEntityEntry().addPropertyChangeListener(events::add);
        department.setName("Sales");
        // Setting the same value again fires nothing, so exactly one event arrives.
        department.setName("Sales");
        assertEquals(1, events.size());
        assertEquals("name", events.get(0).getPropertyName());
        assertNull(events.get(0).getOldValue());
        assertEquals("Sales", events.get(0).getNewValue());

        Department.JmixEntityEntry entry = (Department.JmixEntityEntry) department.__getEntityEntry();
        // Setting only the deleter does not mark the department deleted; the deleted date does.
        department.setDeletedBy("admin");
        assertFalse(entry.isDeleted());
        department.setDeletedDate(OffsetDateTime.now());
        assertTrue(entry.isDeleted());

        UUID uuid = UUID.randomUUID();
        entry.setUuid(uuid);
        assertEquals(uuid, department.getId());
        assertEquals(uuid, entry.getEntityId());
    }

    @Test
    void equalityByIdCloneAndSerialization() throws Exception {
        Department department = new Department();
        Department other = new Department();
        // Without ids, two instances are equal only to themselves.
        assertNotEquals(department, other);
        department.setId(UUID.randomUUID());
        other.setId(department.getId());
        assertEquals(department, other);
        assertEquals(department.hashCode(), other.hashCode());

        List<PropertyChangeEvent> events = new ArrayList<>();
        department.__getEntityEntry().addPropertyChangeListener(events::add);
        Department clone = (Department) department._persistence_shallow_clone();
        // Gives the clone its own entry; the test expects listeners registered on the original to
        // hear the clone's change, with the clone as the event source.
        clone.__copyEntityEntry();
        clone.setName("Copy");
        assertSame(clone, events.get(0).getSource());
        // The clone's change leaves the original's name untouched.
        assertNull(department.getName());

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(department);
        }
        Department read = (Department) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(department, read);
        // Setters must keep working on the deserialized copy.
        read.setName("Read");
        assertEquals("Read", read.getName());
    }
}
