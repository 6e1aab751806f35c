/*
 * Node inside a virtual organisation, with a parent id, a parentIds string and a node type id,
 * plus inherited audit fields.
 */
package com.calnelor.domain.orgVirtual;

import com.calnelor.domain.OperatorDto;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OrgVirtualNodeDTO extends OperatorDto {
    protected Long orgVirtualNodeId;
    protected Long orgVirtualId;
    protected Long tenantId;
    protected Long parentId;
    protected Long nodeTypeId;
    protected String parentIds;
}
