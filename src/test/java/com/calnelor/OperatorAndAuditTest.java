/*
 * Checks the stamps that saves leave behind while OPERATOR is signed in. These are the creator and
 * updater fields on entities, the defaults set by their listeners, and the operator recorded on
 * the Envers revision of an audited insert.
 */
package com.calnelor;

import static org.assertj.core.api.Assertions.assertThat;

import com.calnelor.entity.CompanyExtension;
import com.calnelor.entity.OrgVirtualNodeUserRel;
import com.calnelor.entity.SysEnum;
import com.calnelor.entity.SystemLog;
import com.calnelor.entity.Tenant;
import com.calnelor.enums.ActionCodeEnum;

import java.util.List;

import org.junit.jupiter.api.Test;

/** System log, operator stamping and Envers audit with the operator. */
class OperatorAndAuditTest extends DatabaseTestSupport {

    /**
     * persisted returns the same object, so the stamps are read from it directly; user id 42
     * arrives as the string "42".
     */
    @Test
    void systemLogIsStampedWithTheSignedInUser() {
        SystemLog log = new SystemLog();
        log.setTableName("bss_tenant");
        log.setActionCode(ActionCodeEnum.U);
        persisted(log);

        assertThat(log.getCreateTime()).isNotNull();
        assertThat(log.getCreateUserId()).isEqualTo("42");
        assertThat(log.getCreateUserName()).isEqualTo("operator");
        assertThat(log.getLoginId()).isEqualTo("login-42");
    }

    @Test
    void listenersStampCreaterUpdaterAndExtensionDefaults() {
        SysEnum sysEnum = new SysEnum();
        sysEnum.setEnumType("color");
        persisted(sysEnum);
        assertThat(sysEnum.getCreaterId()).isEqualTo("42");
        assertThat(sysEnum.getUpdaterName()).isEqualTo("operator");
        assertThat(sysEnum.getCreateTime()).isNotNull();

        OrgVirtualNodeUserRel rel = new OrgVirtualNodeUserRel();
        rel.setUserId(5L);
        persisted(rel);
        // The control flag defaults to zero although only userId was set.
        assertThat(rel.getControlFlag()).isZero();
        assertThat(rel.getCreaterName()).isEqualTo("operator");

        CompanyExtension extension = new CompanyExtension();
        extension.setCompanyId(1L);
        extension.setExtensionKey("key");
        extension.setExtensionValue("value");
        persisted(extension);
        // Extension defaults: status 1 and both timestamps filled on insert.
        assertThat(extension.getStatus()).isEqualTo(1);
        assertThat(extension.getCreateTime()).isNotNull();
        assertThat(extension.getUpdateTime()).isNotNull();
    }

    /**
     * Reads the revision rows joined to the tenant's audit rows, and exactly one is expected for
     * the single insert. operator_id is read through Number so the check does not depend on which
     * JDBC numeric type comes back.
     */
    @Test
    void auditedChangeWritesRevisionWithOperator() {
        Tenant tenant = persisted(TenantCompanyAccountTest.newTenant("audited tenant"));

        List<?> revisions = inTransaction(em -> em.createNativeQuery(
                "select r.operator_id, r.operator_name from global_revisions r join bss_tenant_aud a on a.rev = r.id where a.tenant_id = ?1")
                .setParameter(1, tenant.getTenantId()).getResultList());
        assertThat(revisions).singleElement().satisfies(row -> {
            Object[] columns = (Object[]) row;
            assertThat(((Number) columns[0]).longValue()).isEqualTo(42L);
            assertThat(columns[1]).isEqualTo("operator");
        });
    }
}
