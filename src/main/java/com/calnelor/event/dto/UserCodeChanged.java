/*
 * Builder-built payload holding one User entity, with Lombok getters and setters.
 */
package com.calnelor.event.dto;

import com.calnelor.entity.User;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
public class UserCodeChanged {
    private User entity;
}
