/*
 * Holds only a tenant's id, name and code; CompanyDto keeps a list of these in its relations
 * field.
 */
package com.calnelor.domain.company;

import lombok.Getter;
import lombok.Setter;

/**
 * 公司关联的租户
 */
@Getter
@Setter
public class Relation<O> {
    private Long tenantId;
    private String tenantName;
    private String tenantCode;
}
