/*
 * Spring Boot entry point that starts the application context and then closes it at once through
 * SpringApplication.exit instead of leaving it running.
 */
package com.calnelor;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 启动: 加载全部实体、监听器和 DAO, 连接 MariaDB, 然后结束
 */
@SpringBootApplication
public class UserCenterDataApplication {

    public static void main(String[] args) {
        SpringApplication.exit(SpringApplication.run(UserCenterDataApplication.class, args));
    }
}
