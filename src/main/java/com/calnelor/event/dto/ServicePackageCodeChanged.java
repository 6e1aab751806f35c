/*
 * Payload holding one ServicePackage, with Lombok builder, getters and setters.
 */
package com.calnelor.event.dto;

import com.calnelor.entity.ServicePackage;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Setter
@Getter
public class ServicePackageCodeChanged {
    private ServicePackage entity;
}
