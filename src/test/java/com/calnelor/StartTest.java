/*
 * Boots the application against the database and checks the mapping from two sides. The JPA
 * metamodel must include the listed entity classes, and the current schema must hold the three
 * audit tables.
 */
package com.calnelor;

import static org.assertj.core.api.Assertions.assertThat;

import com.calnelor.entity.GlobalRevisionEntity;
import com.calnelor.entity.OrgExtension;
import com.calnelor.entity.Role;
import com.calnelor.entity.ServiceApi;
import com.calnelor.entity.Tenant;

import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.metamodel.EntityType;

import org.junit.jupiter.api.Test;

/** The application boots against MariaDB with every entity mapped and the Envers tables made. */
class StartTest extends DatabaseTestSupport {

    @Test
    void bootsWithEveryEntityMappedAndAuditTablesMade() {
        List<Class<?>> mapped = entityManager.getMetamodel().getEntities().stream()
                .map(EntityType::getJavaType).collect(Collectors.toList());
        assertThat(mapped).contains(Tenant.class, Role.class, OrgExtension.class, ServiceApi.class, GlobalRevisionEntity.class);

        // Filtering on database() limits the lookup to the current schema. A size of 3 requires
        // every one of the three named tables to be present.
        List<?> auditTables = entityManager.createNativeQuery(
                "select table_name from information_schema.tables where table_schema = database()"
                        + " and table_name in ('global_revisions', 'bss_tenant_aud', 'bss_company_aud')").getResultList();
        assertThat(auditTables).hasSize(3);
    }
}
