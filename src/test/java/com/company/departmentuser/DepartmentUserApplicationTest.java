/*
 * Runs against the full Spring context: saves a department, then a user referencing it, reloads
 * the department and checks its name, version, creation date and the usernames in its user list.
 */
package com.company.departmentuser;

import com.company.departmentuser.entity.Department;
import com.company.departmentuser.entity.User;

import io.jmix.core.DataManager;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.*;

@SpringBootTest
class DepartmentUserApplicationTest {

    @Autowired
    private DataManager dataManager;

    @Test
    void storesDepartmentWithItsUsers() {
        Department department = new Department();
        department.setName("Storage");
        // Uses the returned copy, which carries the generated id, so the user points at the stored
        // row.
        department = dataManager.save(department);
        User user = new User();
        user.setUsername("storage-user");
        user.setDepartment(department);
        dataManager.save(user);

        Department loaded = dataManager.load(Department.class).id(department.getId()).one();
        assertEquals("Storage", loaded.getName());
        assertEquals(1, loaded.getVersion());
        assertNotNull(loaded.getCreatedDate());
        assertEquals(List.of("storage-user"), loaded.getUser().stream().map(User::getUsername).toList());
    }
}
