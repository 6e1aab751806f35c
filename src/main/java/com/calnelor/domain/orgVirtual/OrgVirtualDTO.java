/*
 * Virtual organisation tied to an org structure id and a tenant, with code, name, short name,
 * description and status.
 */
package com.calnelor.domain.orgVirtual;

import com.calnelor.domain.OperatorDto;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OrgVirtualDTO extends OperatorDto {
    protected Long orgVirtualId;
    protected Long orgStructId;
    protected Long tenantId;
    protected String orgCode;
    protected String orgName;
    protected String shortName;
    protected String orgDesc;
    protected Integer status;
}
