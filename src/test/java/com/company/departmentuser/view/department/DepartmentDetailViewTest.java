/*
 * Drives DepartmentDetailView in a mocked Vaadin UI backed by the Spring context: saving must
 * store a filled-in department and store nothing with an empty name, an opened department must
 * show its users and bump its version on save, and importUsers must add the first stored user with
 * the edited department. The database is shared across tests and never cleared, so checks find
 * rows by name or compare counts.
 */
package com.company.departmentuser.view.department;

import com.company.departmentuser.entity.Department;
import com.company.departmentuser.entity.User;
import com.company.departmentuser.view.main.MainView;
import com.github.mvysny.kaributesting.v10.MockVaadin;
import com.github.mvysny.kaributesting.v10.Routes;
import com.github.mvysny.kaributesting.v10.spring.MockSpringServlet;
import com.vaadin.flow.component.UI;
import com.vaadin.flow.component.button.Button;
import com.vaadin.flow.component.grid.Grid;
import com.vaadin.flow.component.textfield.TextField;

import io.jmix.core.DataManager;

import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityManagerFactory;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

import static com.github.mvysny.kaributesting.v10.LocatorJ._get;
import static org.junit.jupiter.api.Assertions.*;

@SpringBootTest
class DepartmentDetailViewTest {

    @Autowired
    private ApplicationContext context;
    @Autowired
    private DataManager dataManager;
    @Autowired
    private EntityManagerFactory entityManagerFactory;

    @BeforeEach
    void setUp() {
        Routes routes = new Routes().autoDiscoverViews("com.company.departmentuser");
        // MockSpringServlet creates views as Spring beans, so injected fields such as DataManager
        // are set before navigation.
        MockVaadin.setup(UI::new, new MockSpringServlet(routes, context, UI::new));
    }

    @AfterEach
    void tearDown() {
        MockVaadin.tearDown();
    }

    @Test
    void okStoresNewDepartment() {
        // The "new" id makes the view edit a freshly instantiated Department.
        UI.getCurrent().navigate("departments/new");
        field("nameField").setValue("Sales");
        field("buildingField").setValue("North");
        button("saveAndCloseBtn").click();

        Department stored = departments().stream().filter(d -> "Sales".equals(d.getName())).findFirst().orElseThrow();
        assertEquals("North", stored.getBuilding());
        // Version 1 and both audit dates show the department went through one DataManager save.
        assertEquals(1, stored.getVersion());
        assertNotNull(stored.getCreatedDate());
        assertNotNull(stored.getLastModifiedDate());
        // After saving, the view navigates to the root, where MainView is routed.
        assertInstanceOf(MainView.class, UI.getCurrent().getCurrentView());
    }

    @Test
    void okWithEmptyNameStoresNothing() {
        int before = departments().size();
        UI.getCurrent().navigate("departments/new");
        field("buildingField").setValue("South");
        button("saveAndCloseBtn").click();

        // Validation fails on the empty name, so the view neither saves nor leaves.
        assertTrue(field("nameField").isInvalid());
        assertEquals(before, departments().size());
    }

    @Test
    void opensStoredDepartmentAndOkRaisesVersion() {
        Department department = stored("Finance");
        User user = new User();
        user.setUsername("accountant");
        user.setDepartment(department);
        dataManager.save(user);

        // An existing id loads the stored department and fills the form and the users grid from
        // it.
        UI.getCurrent().navigate("departments/" + department.getId());
        assertEquals("Finance", field("nameField").getValue());
        assertEquals(List.of("accountant"), grid().getGenericDataView().getItems().map(User::getUsername).toList());
        field("buildingField").setValue("East");
        button("saveAndCloseBtn").click();

        Department reloaded = dataManager.load(Department.class).id(department.getId()).one();
        assertEquals("East", reloaded.getBuilding());
        // One update after the first save raises the version from 1 to 2.
        assertEquals(2, reloaded.getVersion());
    }

    @Test
    void importUsersAddsFirstUserWithEditedDepartment() {
        Department department = stored("Import");
        UI.getCurrent().navigate("departments/" + department.getId());
        button("importUsers").click();

        User imported = grid().getGenericDataView().getItems().findFirst().orElseThrow();
        // The imported user is expected to be the first of all stored users, which may come from
        // earlier tests.
        assertEquals(dataManager.load(User.class).query("select e from User e").list().get(0).getId(), imported.getId());
        assertEquals(department, imported.getDepartment());
        button("saveAndCloseBtn").click();
        // Saving writes the imported user's new department link to the database.
        assertEquals(department, dataManager.load(User.class).id(imported.getId()).one().getDepartment());

        // Removes every user directly through JPA, bypassing DataManager, so the next import finds
        // no users.
        EntityManager em = entityManagerFactory.createEntityManager();
        em.getTransaction().begin();
        em.createQuery("delete from User e").executeUpdate();
        em.getTransaction().commit();
        em.close();
        UI.getCurrent().navigate("departments/" + department.getId());
        button("importUsers").click();
        // With no users stored, importing adds nothing to the grid.
        assertEquals(0, grid().getGenericDataView().getItems().count());
    }

    /**
     * Returns the saved copy, which has the id the routes need.
     */
    private Department stored(String name) {
        Department department = new Department();
        department.setName(name);
        return dataManager.save(department);
    }

    private List<Department> departments() {
        return dataManager.load(Department.class).query("select e from Department e").list();
    }

    private TextField field(String id) {
        return _get(TextField.class, spec -> spec.withId(id));
    }

    private Button button(String id) {
        return _get(Button.class, spec -> spec.withId(id));
    }

    private Grid<User> grid() {
        // A raw Grid.class lookup, narrowed to Grid<User> by the return type.
        return _get(Grid.class, spec -> spec.withId("usersDataGrid"));
    }
}
