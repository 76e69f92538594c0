/*
 * Adds to the navbar of the root layout a heading and a link to DepartmentDetailView with route
 * parameter id set to "new", which that view turns into a freshly created Department to edit.
 */
package com.company.departmentuser.view.main;

import com.company.departmentuser.view.department.DepartmentDetailView;
import com.vaadin.flow.component.html.H3;
import com.vaadin.flow.router.Route;
import com.vaadin.flow.router.RouteParameters;
import com.vaadin.flow.router.RouterLink;

import io.jmix.flowui.view.StandardMainView;
import io.jmix.flowui.view.ViewController;

/**
 * The application's layout, shown alone at the root.
 */
@Route("")
@ViewController("MainView")
public class MainView extends StandardMainView {

    public MainView() {
        addToNavbar(new H3("Departments"),
                new RouterLink("New department", DepartmentDetailView.class, new RouteParameters("id", "new")));
    }
}
