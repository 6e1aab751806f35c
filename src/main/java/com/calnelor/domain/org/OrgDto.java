/*
 * Organisation node with tenant and company ownership, a parentId alongside a parentIds string,
 * type, business type, status and audit status, enable and disable times, and denormalised names
 * and codes. O is the caller's type for both parent and parentOrgs, and orgUsers lists OrgUserDTO
 * members; companyNos is a Set, so duplicate numbers collapse.
 */
package com.calnelor.domain.org;

import com.calnelor.dto.user.OrgUserDTO;
import com.calnelor.domain.OperatorDto;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;
import java.util.List;
import java.util.Set;

@Getter
@Setter
public class OrgDto<O> extends OperatorDto {
    protected Long id;
    protected Long tenantId;
    protected Long companyId;
    protected String orgCode;
    protected String orgName;
    protected String parentIds;
    protected Long parentId;
    protected String orgType;
    protected String orgBizType;
    protected String orgDesc;
    protected Integer status;
    protected Integer auditStatus;
    protected Date enabledTime;
    protected Date disabledTime;
    protected Set<String> companyNos;
    protected String parentName;
    protected String companyName;
    protected String companyCode;
    protected String taxNum;
    protected String tenantName;
    protected String tenantCode;
    protected List<O> parentOrgs;
    protected O parent;
    protected List<OrgUserDTO> orgUsers;
    protected String orgTypeName;
    protected String orgTypeCode;
}
