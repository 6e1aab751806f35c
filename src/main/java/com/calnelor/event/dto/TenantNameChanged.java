/*
 * Builder-built payload holding one Tenant entity, exposed through Lombok getters and setters.
 */
package com.calnelor.event.dto;

import com.calnelor.entity.Tenant;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
public class TenantNameChanged {
    private Tenant entity;
}
