/*
 * Payload holding one Role, with Lombok builder, getters and setters.
 */
package com.calnelor.event.dto;

import com.calnelor.entity.Role;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Setter
@Getter
public class RoleCodeChanged {
    private Role entity;
}
