// Stand-in for the Jmix framework type of the same name, written from its callers in this project.
package io.jmix.flowui.view;

import com.vaadin.flow.component.applayout.AppLayout;

// The application's main layout, around the views that name it.
public class StandardMainView extends AppLayout {
}
