/*
 * Payload holding one OrgType, with Lombok builder, getters and setters.
 */
package com.calnelor.event.dto;

import com.calnelor.entity.OrgType;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Setter
@Getter
public class OrgTypeNameChanged {
   private OrgType entity;
}
