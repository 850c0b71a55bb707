package cn.pelrorel.qiniu.annotation;

import cn.pelrorel.qiniu.service.QiNiuUploadServiceImpl;
import org.springframework.context.annotation.Import;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @Des: Qi Niu Cloud Storage Java Sdk Config to use
 */
@Inherited
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Import(QiNiuUploadServiceImpl.class)
public @interface EnableQiNiu {
}
