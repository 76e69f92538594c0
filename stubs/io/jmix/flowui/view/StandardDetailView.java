// Stand-in for the Jmix framework type of the same name, written from its callers in this project.
package io.jmix.flowui.view;

import com.vaadin.flow.component.Component;
import com.vaadin.flow.component.button.Button;
import com.vaadin.flow.component.formlayout.FormLayout;
import com.vaadin.flow.component.grid.Grid;
import com.vaadin.flow.component.orderedlayout.VerticalLayout;
import com.vaadin.flow.component.textfield.TextField;
import com.vaadin.flow.data.binder.BeanValidationBinder;
import com.vaadin.flow.data.binder.Binder;
import com.vaadin.flow.router.BeforeEnterEvent;
import com.vaadin.flow.router.BeforeEnterObserver;
import com.vaadin.flow.router.NotFoundException;
import com.vaadin.flow.shared.util.SharedUtil;

import io.jmix.core.DataManager;
import io.jmix.flowui.kit.component.button.JmixButton;
import io.jmix.flowui.model.CollectionContainer;
import io.jmix.flowui.model.DataContext;
import io.jmix.flowui.model.InstanceContainer;

import jakarta.annotation.PostConstruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ReflectionUtils;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Edits one entity. The layout and data containers come from the XML named by @ViewDescriptor,
 * read from beside the view class. The ":id" route parameter is "new" or the id of a stored entity.
 * The "saveAndCloseBtn" button validates the forms, saves the data context and goes to the main view.
 */
public class StandardDetailView<E> extends VerticalLayout implements BeforeEnterObserver {

    private final Map<String, Object> components = new HashMap<>();
    private final List<Binder<Object>> binders = new ArrayList<>();
    private DataContext dataContext;
    @Autowired
    private DataManager dataManager;

    /**
     * Saving is tied to the button with id saveAndCloseBtn, and a button's action attribute is
     * ignored; in Jmix the descriptor's detail_saveClose action does this.
     */
    @PostConstruct
    private void init() throws Exception {
        dataContext = new DataContext(dataManager);
        Element view = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(getClass().getResourceAsStream(getClass().getAnnotation(ViewDescriptor.class).value()))
                .getDocumentElement();
        for (Element instance : elements(view.getElementsByTagName("instance"))) {
            InstanceContainer<?> container = new InstanceContainer<>(Class.forName(instance.getAttribute("class")));
            components.put(instance.getAttribute("id"), container);
            for (Element collection : elements(instance.getElementsByTagName("collection"))) {
                components.put(collection.getAttribute("id"),
                        new CollectionContainer<>(container, collection.getAttribute("property")));
            }
        }
        for (Element element : elements(view.getElementsByTagName("layout").item(0).getChildNodes())) {
            add(createComponent(element));
        }
        ReflectionUtils.doWithFields(getClass(), field -> {
            ReflectionUtils.makeAccessible(field);
            ReflectionUtils.setField(field, this,
                    field.getType() == DataContext.class ? dataContext : components.get(field.getName()));
        }, field -> field.isAnnotationPresent(ViewComponent.class));
        // Each @Subscribe method listens to the clicks of the button with its id.
        ReflectionUtils.doWithMethods(getClass(), method -> ((Button) components.get(method.getAnnotation(Subscribe.class).id()))
                .addClickListener(event -> ReflectionUtils.invokeMethod(method, this, event)),
                method -> method.isAnnotationPresent(Subscribe.class));
        ((Button) components.get("saveAndCloseBtn")).addClickListener(event -> saveAndClose());
    }

    @Override
    public void beforeEnter(BeforeEnterEvent event) {
        InstanceContainer<E> container = (InstanceContainer<E>) components.get(
                getClass().getAnnotation(EditedEntityContainer.class).value());
        String id = event.getRouteParameters().get("id").orElseThrow();
        E entity = "new".equals(id) ? BeanUtils.instantiateClass(container.getEntityClass())
                : dataManager.load(container.getEntityClass()).id(UUID.fromString(id)).one();
        if (entity == null) {
            throw new NotFoundException();
        }
        container.setItem(dataContext.merge(entity));
    }

    private void saveAndClose() {
        if (binders.stream().allMatch(binder -> binder.validate().isOk())) {
            dataContext.save();
            getUI().ifPresent(ui -> ui.navigate(""));
        }
    }

    private Component createComponent(Element element) {
        Component component = switch (element.getTagName()) {
            case "formLayout" -> {
                InstanceContainer<Object> container = (InstanceContainer<Object>) components.get(element.getAttribute("dataContainer"));
                Binder<Object> binder = new BeanValidationBinder<>(container.getEntityClass());
                container.addItemChangeListener(() -> binder.setBean(container.getItem()));
                binders.add(binder);
                FormLayout form = new FormLayout();
                for (Element field : elements(element.getElementsByTagName("textField"))) {
                    String property = field.getAttribute("property");
                    // The caption comes from the property name here; Jmix takes it from the
                    // entity's localized messages.
                    TextField textField = new TextField(SharedUtil.camelCaseToHumanFriendly(property));
                    binder.forField(textField).withNullRepresentation("").bind(property);
                    form.add(register(field, textField));
                }
                yield form;
            }
            case "button" -> new JmixButton(element.getAttribute("text"));
            case "dataGrid" -> {
                CollectionContainer<Object> container = (CollectionContainer<Object>) components.get(element.getAttribute("dataContainer"));
                Grid<Object> grid = new Grid<>();
                for (Element column : elements(element.getElementsByTagName("column"))) {
                    String property = column.getAttribute("property");
                    grid.addColumn(item -> new BeanWrapperImpl(item).getPropertyValue(property))
                            .setHeader(SharedUtil.camelCaseToHumanFriendly(property));
                }
                container.addItemsChangeListener(() -> grid.setItems(container.getItems()));
                yield grid;
            }
            // Only formLayout, button and dataGrid are known at top level here, with textField
            // inside forms and column inside grids; Jmix's loaders accept many more component
            // tags.
            default -> throw new IllegalArgumentException("Unknown element " + element.getTagName());
        };
        return register(element, component);
    }

    private Component register(Element element, Component component) {
        component.setId(element.getAttribute("id"));
        components.put(element.getAttribute("id"), component);
        return component;
    }

    private static List<Element> elements(NodeList nodes) {
        List<Element> result = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            if (nodes.item(i) instanceof Element element) {
                result.add(element);
            }
        }
        return result;
    }
}
