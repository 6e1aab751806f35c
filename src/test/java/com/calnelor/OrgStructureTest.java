/*
 * Checks the org-structure and role-org-relation listeners against a real database by saving
 * entities and reading back both their stored fields and the payloads published around each save.
 * The first test seeds the org types, inserts a group, a company and child orgs, and then moves
 * children between parents to see which saves publish parent-id build and rebuild payloads. The
 * second test inserts, updates and removes role-org relations and checks the order of the
 * default-bind-user payloads. Both tests read from the shared events recorder and clear it before
 * any step whose payloads they count exactly.
 */
package com.calnelor;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import com.calnelor.entity.OrgStruct;
import com.calnelor.entity.RoleOrgRel;
import com.calnelor.event.dto.OrgCodeChanged;
import com.calnelor.event.dto.OrgParentIdsBuild;
import com.calnelor.event.dto.OrgParentIdsRebuild;
import com.calnelor.event.dto.RoleOrgDefaultBindUserChanged;
import com.calnelor.event.model.EntityPreSaveEvent;
import com.calnelor.tenant.security.core.domain.OrgType;

import org.junit.jupiter.api.Test;

/** Org structure and role-org relation listeners. */
class OrgStructureTest extends DatabaseTestSupport {

    @Test
    void orgRulesOnInsertAndUpdateAndParentEvents() {
        // Insert ignore lets this seeding run again when the org_type rows already exist. The
        // three rows supply the group, company and normal types that the assertions below expect.
        inTransaction(em -> em.createNativeQuery("insert ignore into org_type (org_type_id, tenant_id, name, code, status, deleted)"
                + " values (1, 0, 'group', 'group', 1, 0), (2, 0, 'company', 'company', 1, 0), (3, 0, 'normal', 'normal', 1, 0)").executeUpdate());
        Long tenantId = persisted(TenantCompanyAccountTest.newTenant("org tenant")).getTenantId();
        // Clearing the recorder drops the tenant's payloads, so the pre-save check below sees only
        // the group's payloads: an org code change, then a parent-ids build, in that order.
        events.clear();
        // The org is given no type and a null parent id, so any type it ends up with is filled in
        // on insert.
        OrgStruct group = persisted(newOrg(tenantId, "group", null, "1"));
        assertThat(group.getOrgId()).isNotNull();
        // The generated org code must be exactly 32 uppercase hexadecimal digits.
        assertThat(group.getOrgCode()).matches("[0-9A-F]{32}");
        assertThat(group.getOrgType()).isEqualTo(OrgType.GROUP.getValueStr());
        // With no description given, the description is expected to be copied from the name.
        assertThat(group.getOrgDesc()).isEqualTo("group");
        assertThat(group.getStatus()).isEqualTo(1);
        assertThat(group.getAuditStatus()).isEqualTo(1);
        assertThat(group.getEnabledTime()).isNotNull();
        assertThat(events.payloads(EntityPreSaveEvent.class)).containsExactly(OrgCodeChanged.class, OrgParentIdsBuild.class);

        // This org is typed as a company and placed under the group. It is expected to be stored
        // with status 0, where the group got status 1, and to keep the type it was given.
        OrgStruct unbound = newOrg(tenantId, "unbound company", group.getOrgId(), "1/2");
        unbound.setOrgType(OrgType.COMPANY.getValueStr());
        persisted(unbound);
        assertThat(unbound.getStatus()).isZero();
        assertThat(unbound.getOrgType()).isEqualTo(OrgType.COMPANY.getValueStr());

        // An org with no type and the group as its parent is expected to become a normal org.
        OrgStruct child = persisted(newOrg(tenantId, "child", group.getOrgId(), "1/3"));
        assertThat(child.getOrgType()).isEqualTo(OrgType.NORMAL.getValueStr());

        // The move below is checked on its own, so the recorder is cleared first.
        events.clear();
        // In a single flush, this changes the child's parent and parent-id path and disables it by
        // setting status 0.
        inTransaction(em -> {
            OrgStruct found = em.find(OrgStruct.class, child.getOrgId());
            found.setParentId(unbound.getOrgId());
            found.setParentIds("1/2/3");
            found.setStatus(0);
            return found;
        });
        // Reloading in a new transaction reads the disabled time as stored, not from the instance
        // that was changed.
        OrgStruct stored = inTransaction(em -> em.find(OrgStruct.class, child.getOrgId()));
        assertThat(stored.getDisabledTime()).isNotNull();
        // Even an update that only moves an org publishes exactly one parent-ids build.
        assertThat(events.payloadsOf(OrgParentIdsBuild.class)).hasSize(1);
        // The rebuild carries the path before the move ("1/3") and the path after it ("1/2/3").
        assertThat(events.payloadsOf(OrgParentIdsRebuild.class)).singleElement()
                .satisfies(rebuild -> {
                    assertThat(rebuild.getPreviousParentIds()).isEqualTo("1/3");
                    assertThat(rebuild.getNextParentIds()).isEqualTo("1/2/3");
                });

        OrgStruct sibling = persisted(newOrg(tenantId, "sibling", group.getOrgId(), "1/4"));
        // After this clear, the rename below must add no rebuild payload. The next check can
        // therefore count only the two moves that follow.
        events.clear();
        inTransaction(em -> {
            em.find(OrgStruct.class, sibling.getOrgId()).setOrgName("sibling renamed");
            return null;
        });
        assertThat(events.payloadsOf(OrgParentIdsRebuild.class)).isEmpty();

        // Two orgs move in one flush, and each must publish its own rebuild with its own before
        // and after paths. The check does not depend on the order they are flushed in.
        inTransaction(em -> {
            OrgStruct movedChild = em.find(OrgStruct.class, child.getOrgId());
            movedChild.setParentId(group.getOrgId());
            movedChild.setParentIds("1/3");
            OrgStruct movedSibling = em.find(OrgStruct.class, sibling.getOrgId());
            movedSibling.setParentId(unbound.getOrgId());
            movedSibling.setParentIds("1/2/4");
            return null;
        });
        assertThat(events.payloadsOf(OrgParentIdsRebuild.class))
                .extracting(OrgParentIdsRebuild::getPreviousParentIds, OrgParentIdsRebuild::getNextParentIds)
                .containsExactlyInAnyOrder(tuple("1/2/3", "1/3"), tuple("1/4", "1/2/4"));
    }

    @Test
    void defaultBindUserChangesArePublishedOnInsertUpdateAndRemove() {
        // Both relations share org 8 and differ by role, and both start as default-bound.
        RoleOrgRel rel = new RoleOrgRel();
        rel.setRoleId(7L);
        rel.setOrgId(8L);
        rel.setDefaultBindUser(true);
        RoleOrgRel other = new RoleOrgRel();
        other.setRoleId(9L);
        other.setOrgId(8L);
        other.setDefaultBindUser(true);
        inTransaction(em -> {
            em.persist(rel);
            em.persist(other);
            return null;
        });
        // The creator id is filled in on insert, with no value set by the test.
        assertThat(rel.getCreaterId()).isEqualTo("42");

        inTransaction(em -> {
            em.find(RoleOrgRel.class, rel.getRelId()).setDefaultBindUser(false);
            em.find(RoleOrgRel.class, other.getRelId()).setDefaultBindUser(false);
            return null;
        });
        inTransaction(em -> {
            em.remove(em.find(RoleOrgRel.class, rel.getRelId()));
            return null;
        });

        // The exact order expected is: two inserts with true, two updates with false, then the
        // removal of role 7's relation, which publishes a fifth payload with false.
        assertThat(events.payloadsOf(RoleOrgDefaultBindUserChanged.class))
                .extracting(RoleOrgDefaultBindUserChanged::getRoleId, RoleOrgDefaultBindUserChanged::isDefaultBindUser)
                .containsExactly(tuple(7L, true), tuple(9L, true), tuple(7L, false), tuple(9L, false), tuple(7L, false));
    }

    /**
     * Builds an unsaved org from only the tenant, name, parent id and parent-id path. The path
     * strings are written by the tests themselves and are not derived from the stored ids.
     */
    static OrgStruct newOrg(Long tenantId, String name, Long parentId, String parentIds) {
        OrgStruct org = new OrgStruct();
        org.setTenantId(tenantId);
        org.setOrgName(name);
        org.setParentId(parentId);
        org.setParentIds(parentIds);
        return org;
    }
}
