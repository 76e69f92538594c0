/*
 * Starts Spring Boot, scanning this package and io.jmix for components, and supplies the
 * EntityManagerFactory bean that DataManager and the view test depend on.
 */
package com.company.departmentuser;

import jakarta.persistence.EntityManagerFactory;
import jakarta.persistence.Persistence;

import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

@SpringBootApplication(scanBasePackages = {"com.company.departmentuser", "io.jmix"})
public class DepartmentUserApplication {

    public static void main(String[] args) {
        SpringApplication.run(DepartmentUserApplication.class, args);
    }

    // The persistence unit of META-INF/persistence.xml on the database that main.datasource.url names.
    @Bean(destroyMethod = "close")
    public EntityManagerFactory entityManagerFactory(@Value("${main.datasource.url}") String url) {
        // Properties passed here override those in persistence.xml, so only the JDBC URL is
        // replaced; destroyMethod closes the factory when the context shuts down.
        return Persistence.createEntityManagerFactory("departmentuser", Map.of("jakarta.persistence.jdbc.url", url));
    }
}
