/*
 * Generic builder-built payload wrapping one entity of any type T.
 */
package com.calnelor.event.dto;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
public class TrailEntityChanged<T> {
    private T entity;
}
