/*
 * Unchecked exception that carries a string code beside the message, so handlers can read
 * getCode() without the method declaring it.
 */
package com.calnelor.domain.exception;

import lombok.Getter;

/**
 * 数据校验不通过
 */
@Getter
public class InvalidDataException extends RuntimeException {
    private final String code;

    public InvalidDataException(String code, String message) {
        super(message);
        this.code = code;
    }
}
