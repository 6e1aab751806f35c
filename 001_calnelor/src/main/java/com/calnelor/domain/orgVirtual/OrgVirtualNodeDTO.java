package com.calnelor.domain.orgVirtual;

import com.calnelor.tenant.security.core.domain.IOperator;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
public class OrgVirtualNodeDTO implements IOperator {
    protected Long orgVirtualNodeId;
    protected Long orgVirtualId;
    protected Long tenantId;
    protected Long parentId;
    protected Long nodeTypeId;
    protected String parentIds;
    protected String createrId;
    protected String createrName;
    protected Date createTime;
    protected String updaterId;
    protected String updaterName;
    protected Date updateTime;
}
