// Stand-in for the Jmix framework type of the same name, written from its callers in this project.
package io.jmix.flowui.kit.component.button;

import com.vaadin.flow.component.button.Button;

public class JmixButton extends Button {

    public JmixButton(String text) {
        super(text);
    }
}
