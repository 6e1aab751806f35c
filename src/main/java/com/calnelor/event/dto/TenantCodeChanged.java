/*
 * Payload holding one Tenant, with Lombok builder, getters and setters.
 */
package com.calnelor.event.dto;

import com.calnelor.entity.Tenant;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Setter
@Getter
public class TenantCodeChanged {
    private Tenant entity;
}
