/*
 * Exercises the entity listeners through real saves and loads, with each step run in its own
 * committed transaction through inTransaction or persisted. It checks the events caught by
 * CapturedEvents in publish order. It also checks that stored JSON properties read back as maps,
 * that settlement flow-template rels differing only in templateId are distinct set members, and
 * that a load fills display names from related rows.
 */
package com.calnelor;

import static org.assertj.core.api.Assertions.assertThat;

import com.calnelor.entity.App;
import com.calnelor.entity.Company;
import com.calnelor.entity.CompanyTenantRel;
import com.calnelor.entity.Resource;
import com.calnelor.entity.Role;
import com.calnelor.entity.ServicePackage;
import com.calnelor.entity.SettleFlow;
import com.calnelor.entity.SettleFlowTemplateRel;
import com.calnelor.entity.SettleTemplate;
import com.calnelor.entity.Tenant;
import com.calnelor.entity.User;
import com.calnelor.event.dto.ResourceCodeChanged;
import com.calnelor.event.dto.RoleNameChanged;
import com.calnelor.event.model.EntityPreSaveEvent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** Change events of the resource and role listeners, settlement JSON properties and derived fields after load. */
class ChangeEventsAndLoadTest extends DatabaseTestSupport {

    /**
     * The INSERT event comes from persisting. The rename is made on a separately found instance
     * and fires an UPDATE at commit because resourceCode changed. So two ResourceCodeChanged
     * payloads arrive: the first still holds the persisted object with code-1, and the second
     * holds the found one with code-2. Status 1 is the prePersist default.
     */
    @Test
    void resourceCodeChangePublishesResourceCodeChanged() {
        Resource resource = new Resource();
        resource.setResourceCode("code-1");
        resource.setResourceName("resource");
        persisted(resource);
        assertThat(resource.getStatus()).isEqualTo(1);

        inTransaction(em -> {
            em.find(Resource.class, resource.getResourceId()).setResourceCode("code-2");
            return null;
        });

        assertThat(events.payloads(EntityPreSaveEvent.class)).containsExactly(ResourceCodeChanged.class, ResourceCodeChanged.class);
        assertThat(events.payloadsOf(ResourceCodeChanged.class)).extracting(c -> c.getEntity().getResourceCode())
                .containsExactly("code-1", "code-2");
    }

    /**
     * Clearing after the persist drops the INSERT RoleCodeChanged and RoleNameChanged events. The
     * code stays "admin", so only the name check in RoleListener.preUpdate fires, giving exactly
     * one RoleNameChanged.
     */
    @Test
    void roleRenamePublishesRoleNameChangedOnly() {
        Role role = new Role();
        role.setCode("admin");
        role.setName("Admin");
        persisted(role);
        events.clear();

        inTransaction(em -> {
            em.find(Role.class, role.getId()).setName("Administrator");
            return null;
        });

        assertThat(events.payloads(EntityPreSaveEvent.class)).containsExactly(RoleNameChanged.class);
        assertThat(events.payloadsOf(RoleNameChanged.class)).extracting(c -> c.getEntity().getName())
                .containsExactly("Administrator");
    }

    @Test
    void settlementPropertiesAreReadFromStoredJson() {
        SettleTemplate template = new SettleTemplate();
        template.setTemplateCode("template");
        template.setRawProperties("{\"rate\":\"0.13\"}");
        persisted(template);
        SettleFlow flow = new SettleFlow();
        flow.setFlowCode("flow");
        flow.setRawProperties("{\"steps\":3}");
        persisted(flow);

        SettleTemplate loadedTemplate = inTransaction(em -> em.find(SettleTemplate.class, template.getTemplateId()));
        SettleFlow loadedFlow = inTransaction(em -> em.find(SettleFlow.class, flow.getFlowId()));

        // With no flow properties, only the template's own entry comes back.
        assertThat(loadedTemplate.geProperties(null)).containsExactly(Map.entry("rate", "0.13"));
        // Map.of is unmodifiable, so the HashMap copy gives geProperties a modifiable argument.
        // The result must hold both the flow entry and the template rate.
        Map<String, String> flowProperties = new HashMap<>(Map.of("currency", "CNY"));
        assertThat(loadedTemplate.geProperties(flowProperties)).containsOnly(Map.entry("currency", "CNY"), Map.entry("rate", "0.13"));
        // The JSON number 3 must come back equal to the Integer 3, not the string "3".
        assertThat(loadedFlow.getProperties()).containsExactly(Map.entry("steps", 3));

        SettleFlowTemplateRel firstTemplate = new SettleFlowTemplateRel();
        firstTemplate.setFlowId(flow.getFlowId());
        firstTemplate.setTemplateId(1L);
        firstTemplate.setPageIndex(1);
        SettleFlowTemplateRel secondTemplateSamePage = new SettleFlowTemplateRel();
        secondTemplateSamePage.setFlowId(flow.getFlowId());
        secondTemplateSamePage.setTemplateId(2L);
        secondTemplateSamePage.setPageIndex(1);
        // Both rels share the same flow and page but have different templateIds, and the set keeps
        // both, so templateId takes part in equality.
        assertThat(new HashSet<>(List.of(firstTemplate, secondTemplateSamePage))).hasSize(2);
    }

    /**
     * Each related row is stored first, and the referring entities get only ids. Finding them
     * again in new transactions must yield the tenant name, app name, tenant code, company name
     * and tax number, none of which were set on the saved objects.
     */
    @Test
    void postLoadFillsNamesFromRelatedRows() {
        Tenant tenant = persisted(TenantCompanyAccountTest.newTenant("loaded tenant"));
        Company company = new Company();
        company.setCompanyName("loaded company");
        company.setTaxNum("TAX-L");
        persisted(company);
        App app = persisted(new App(null, "loaded app"));

        User user = new User();
        user.setTenantId(tenant.getTenantId());
        user.setAccountId(1L);
        persisted(user);
        Resource resource = new Resource();
        resource.setResourceCode("loaded-resource");
        resource.setAppId(app.getAppId());
        persisted(resource);
        ServicePackage servicePackage = persisted(new ServicePackage(null, "loaded package", app.getAppId()));
        CompanyTenantRel rel = new CompanyTenantRel();
        rel.setTenantId(tenant.getTenantId());
        rel.setCompanyId(company.getCompanyId());
        rel.setRelatedTenantId(tenant.getTenantId());
        rel.setRelatedCompanyId(company.getCompanyId());
        persisted(rel);

        assertThat(inTransaction(em -> em.find(User.class, user.getId())).getTenantName()).isEqualTo("loaded tenant");
        assertThat(inTransaction(em -> em.find(Resource.class, resource.getResourceId())).getAppName()).isEqualTo("loaded app");
        assertThat(inTransaction(em -> em.find(ServicePackage.class, servicePackage.getServicePackageId())).getAppName()).isEqualTo("loaded app");
        CompanyTenantRel loadedRel = inTransaction(em -> em.find(CompanyTenantRel.class, rel.getId()));
        assertThat(loadedRel.getTenantCode()).isEqualTo(tenant.getTenantCode());
        assertThat(loadedRel.getCompanyName()).isEqualTo("loaded company");
        assertThat(loadedRel.getTaxNum()).isEqualTo("TAX-L");
    }
}
