/*
 * Checks the tenant, company and account listeners through real inserts and updates. Each test
 * inserts through the shared support and checks the defaults filled on insert. It then changes a
 * field in a later transaction and reads the published payloads from the events recorder, clearing
 * it first where only that step's payloads should count. The last test makes several entities'
 * changes flush together, to check that each change keeps its own payloads.
 */
package com.calnelor;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.api.Assertions.tuple;

import com.calnelor.domain.exception.InvalidDataException;
import com.calnelor.entity.Account;
import com.calnelor.entity.Company;
import com.calnelor.entity.PasswordHistory;
import com.calnelor.entity.Tenant;
import com.calnelor.event.dto.CompanyChanged;
import com.calnelor.event.dto.CompanyNameChanged;
import com.calnelor.event.dto.TenantCodeChanged;
import com.calnelor.event.dto.TenantNameChanged;
import com.calnelor.event.model.EntityPostSaveEvent;
import com.calnelor.event.model.EntityPreSaveEvent;

import org.junit.jupiter.api.Test;

/** Tenant, company and account listeners. */
class TenantCompanyAccountTest extends DatabaseTestSupport {

    @Test
    void tenantPersistFillsDefaultsAndRenamePublishesNameEvents() {
        // Only the name is set, so the id, code, description, status and audit fields below all
        // come from the insert.
        Tenant tenant = new Tenant();
        tenant.setTenantName("tenant one");
        persisted(tenant);

        assertThat(tenant.getTenantId()).isNotNull();
        assertThat(tenant.getTenantCode()).isNotBlank();
        assertThat(tenant.getTenantDesc()).isEqualTo("tenant one");
        assertThat(tenant.getStatus()).isEqualTo(1);
        assertThat(tenant.getCreaterId()).isEqualTo("42");
        assertThat(tenant.getUpdaterName()).isEqualTo("operator");
        // The insert publishes exactly a code change and then a name change, in that order.
        assertThat(events.payloads(EntityPreSaveEvent.class)).containsExactly(TenantCodeChanged.class, TenantNameChanged.class);

        events.clear();
        // The name change on the managed tenant is flushed at commit and must publish one name
        // change before the save and one after it.
        inTransaction(em -> {
            em.find(Tenant.class, tenant.getTenantId()).setTenantName("tenant renamed");
            return null;
        });

        // Reading the name back in a new transaction confirms that the rename was stored.
        String storedName = inTransaction(em -> em.find(Tenant.class, tenant.getTenantId()).getTenantName());
        assertThat(storedName).isEqualTo("tenant renamed");
        assertThat(events.payloads(EntityPreSaveEvent.class)).containsExactly(TenantNameChanged.class);
        assertThat(events.payloads(EntityPostSaveEvent.class)).containsExactly(TenantNameChanged.class);
    }

    @Test
    void companyPersistFillsDefaultsUpdatePublishesAndLoadFillsHostTenant() {
        // The host tenant is inserted first so that its generated id can be set on the company.
        Tenant host = persisted(newTenant("host tenant"));
        Company company = new Company();
        company.setCompanyName("company one");
        company.setTaxNum("TAX-1");
        company.setHostTenantId(host.getTenantId());
        persisted(company);

        assertThat(company.getCompanyId()).isNotNull();
        assertThat(company.getCompanyCode()).isNotBlank();
        assertThat(company.getStatus()).isEqualTo(1);
        assertThat(company.getEffective()).isTrue();

        // The returned instance is the one loaded in this transaction, so the host tenant name
        // asserted on it was filled in from the host tenant id when the entity loaded.
        Company loaded = inTransaction(em -> {
            Company found = em.find(Company.class, company.getCompanyId());
            found.setCompanyName("company renamed");
            return found;
        });
        assertThat(loaded.getHostTenantName()).isEqualTo("host tenant");
        assertThat(events.payloadsOf(CompanyChanged.class)).extracting(c -> c.getCompany().getCompanyName())
                .containsExactly("company renamed");
        // The recorder is not cleared after the insert, so this exact single pair also requires
        // that the insert published no company name change.
        assertThat(events.payloadsOf(CompanyNameChanged.class))
                .extracting(CompanyNameChanged::getPreCompanyName, CompanyNameChanged::getPostCompanyName)
                .containsExactly(tuple("company one", "company renamed"));
    }

    @Test
    void companyWithoutTaxNumberOrNameIsRefused() {
        Company noTaxNum = new Company();
        noTaxNum.setCompanyName("no tax number");
        Company noName = new Company();
        noName.setTaxNum("TAX-2");

        // Each company is refused on its own insert. A missing tax number and a missing name both
        // give the same error code.
        for (Company company : new Company[]{noTaxNum, noName}) {
            assertThatThrownBy(() -> persisted(company))
                    .isInstanceOfSatisfying(InvalidDataException.class, e -> assertThat(e.getCode()).isEqualTo("UCTSCM0003"));
        }
    }

    @Test
    void accountPasswordChangeSetsFlagsAndPublishesPasswordHistory() {
        Account account = new Account();
        account.setPassword("first");
        account.setChangePasswordFlag(true);
        persisted(account);

        assertThat(account.getAccountId()).isNotNull();
        // The username is expected to be an empty string, not null, and the other fields are
        // filled in on insert.
        assertThat(account.getUsername()).isEmpty();
        assertThat(account.getStatus()).isEqualTo(1);
        assertThat(account.getBindAuthFlag()).isFalse();
        assertThat(account.getCreateTime()).isNotNull();

        events.clear();
        // Changing only the password must clear the change-password flag, stamp the last update
        // time and publish one password history entry holding the new password.
        Account changed = inTransaction(em -> {
            Account found = em.find(Account.class, account.getAccountId());
            found.setPassword("second");
            return found;
        });
        assertThat(changed.getChangePasswordFlag()).isFalse();
        assertThat(changed.getPwdLastUpdateTime()).isNotNull();
        assertThat(events.payloadsOf(PasswordHistory.class)).extracting(PasswordHistory::getPassword).containsExactly("second");
    }

    @Test
    void entitiesFlushedTogetherKeepTheirOwnPostSaveEvents() {
        // Each entity is created in its own transaction, so that the single transaction below is
        // the only place where their changes flush together.
        Tenant firstTenant = persisted(newTenant("first tenant"));
        Tenant secondTenant = persisted(newTenant("second tenant"));
        Company firstCompany = persisted(newCompany("first company", "TAX-F"));
        Company secondCompany = persisted(newCompany("second company", "TAX-S"));
        Account changedPassword = persisted(newAccount("old"));
        Account changedEmail = persisted(newAccount("kept"));

        events.clear();
        inTransaction(em -> {
            em.find(Tenant.class, firstTenant.getTenantId()).setTenantName("first renamed");
            em.find(Tenant.class, secondTenant.getTenantId()).setTenantName("second renamed");
            em.find(Company.class, firstCompany.getCompanyId()).setCompanyName("first company renamed");
            em.find(Company.class, secondCompany.getCompanyId()).setCompanyName("second company renamed");
            em.find(Account.class, changedPassword.getAccountId()).setPassword("new");
            // A change to the email alone must publish no password history. That leaves only the
            // first account's entry in the check below.
            em.find(Account.class, changedEmail.getAccountId()).setEmail("mail@example.com");
            return null;
        });

        // a pre- and a post-save event for each renamed tenant
        assertThat(events.payloadsOf(TenantNameChanged.class)).extracting(c -> c.getEntity().getTenantName())
                .containsExactlyInAnyOrder("first renamed", "second renamed", "first renamed", "second renamed");
        // Each company name change must carry its own company id paired with its own new name, so
        // the payloads do not mix up the entities they belong to.
        assertThat(events.payloadsOf(CompanyNameChanged.class))
                .extracting(CompanyNameChanged::getCompanyId, CompanyNameChanged::getPostCompanyName)
                .containsExactlyInAnyOrder(tuple(firstCompany.getCompanyId(), "first company renamed"),
                        tuple(secondCompany.getCompanyId(), "second company renamed"));
        assertThat(events.payloadsOf(PasswordHistory.class))
                .extracting(PasswordHistory::getAccountId, PasswordHistory::getPassword)
                .containsExactly(tuple(changedPassword.getAccountId(), "new"));
    }

    /**
     * Package-private so that the org structure test can create its tenant with the same helper.
     */
    static Tenant newTenant(String name) {
        Tenant tenant = new Tenant();
        tenant.setTenantName(name);
        return tenant;
    }

    private static Company newCompany(String name, String taxNum) {
        Company company = new Company();
        company.setCompanyName(name);
        company.setTaxNum(taxNum);
        return company;
    }

    private static Account newAccount(String password) {
        Account account = new Account();
        account.setPassword(password);
        return account;
    }
}
