/*
 * Node type with code, name and description and a scope key-value pair, plus creator and updater
 * fields from OperatorDto.
 */
package com.calnelor.domain.orgVirtual;

import com.calnelor.domain.OperatorDto;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OrgVirtualNodeTypeDTO extends OperatorDto {
    protected Long id;
    protected String typeCode;
    protected String typeName;
    protected String scopeKey;
    protected String scopeValue;
    protected String typeDesc;
}
