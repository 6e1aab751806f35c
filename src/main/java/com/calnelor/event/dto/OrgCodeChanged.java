/*
 * Payload holding one OrgStruct, with Lombok builder, getters and setters.
 */
package com.calnelor.event.dto;

import com.calnelor.entity.OrgStruct;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Setter
@Getter
public class OrgCodeChanged {
    private OrgStruct entity;
}
