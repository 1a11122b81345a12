package androidx.hilt.work;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for androidx.hilt:hilt-work's {@code @HiltWorker} (an AAR that Maven Central does not
 * serve): a plain marker annotation. With Hilt's processor it makes a worker's assisted factory;
 * here the workers are created by the graph's worker factory (SwitchingProvider ids 42-44) instead.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface HiltWorker {
}
