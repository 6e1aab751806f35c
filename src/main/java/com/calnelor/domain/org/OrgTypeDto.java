/*
 * Organisation type with an integer id, tenant, name, code, status and a deleted flag, plus
 * inherited audit fields.
 */
package com.calnelor.domain.org;

import com.calnelor.domain.OperatorDto;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OrgTypeDto extends OperatorDto {
    protected Integer orgTypeId;
    protected Long tenantId;
    protected String name;
    protected String code;
    protected Integer status;
    protected Boolean deleted;
}
