package com.company.departmentuser.view.department;

import com.company.departmentuser.entity.Department;
import com.company.departmentuser.entity.User;
import com.company.departmentuser.view.main.MainView;
import com.vaadin.flow.component.ClickEvent;
import com.vaadin.flow.router.Route;

import io.jmix.core.DataManager;
import io.jmix.flowui.kit.component.button.JmixButton;
import io.jmix.flowui.model.CollectionContainer;
import io.jmix.flowui.model.DataContext;
import io.jmix.flowui.model.InstanceContainer;
import io.jmix.flowui.view.EditedEntityContainer;
import io.jmix.flowui.view.StandardDetailView;
import io.jmix.flowui.view.Subscribe;
import io.jmix.flowui.view.ViewComponent;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Opens at the departments/:id route inside the main layout and edits the Department held in
 * departmentDc, which the descriptor file binds to the form.
 */
@Route(value = "departments/:id", layout = MainView.class)
@ViewController("Department.detail")
@ViewDescriptor("department-detail-view.xml")
@EditedEntityContainer("departmentDc")
public class DepartmentDetailView extends StandardDetailView<Department> {

    @Autowired
    private DataManager dataManager;
    @ViewComponent
    private CollectionContainer<User> userDc;
    @ViewComponent
    private DataContext dataContext;
    @ViewComponent
    private InstanceContainer<Department> departmentDc;

    // Assigns the first loaded user to the edited department and adds it to the users container
    @Subscribe(id = "importUsers", subject = "clickListener")
    public void onImportUsersClick(final ClickEvent<JmixButton> event) {
        // Loads every User with no filter, order or limit, so the whole table comes into memory
        // for each click.
        List<User> usersToLoad = dataManager.load(User.class)
                .query("select e from User e").list();

        // Merges the users already in the container into the view's data context, so they are
        // tracked alongside the imported one.
        dataContext.merge(userDc.getItems());
        // The query has no ordering, so the user taken here is whichever comes back first; with no
        // users, nothing is imported.
        if (usersToLoad.isEmpty()) {
            return;
        }
        // Merging returns the instance the data context tracks, so later edits to it are saved
        // when the view commits.
        User user = dataContext.merge(usersToLoad.get(0));
        // Links the user to the department being edited, which is the item of the edited-entity
        // container.
        user.setDepartment(departmentDc.getItem());
        // Adding through the mutable list shows the user in components bound to userDc.
        userDc.getMutableItems().add(user);
        dataContext.getModified();
        System.out.println("Import start");

    }
}
