/*
 * Declares operations on BigDecimal amounts keyed by Unit values. One method checks whether a
 * target Unit is supported. The other three return non-null amounts from an amount and a target,
 * and one of them also takes a base Unit.
 */
package math.decimal;

import java.math.BigDecimal;

public interface DecimalOps {

   boolean isSupported(@androidx.annotation.NonNull Unit target);

   @androidx.annotation.NonNull
   BigDecimal applyTernary(@androidx.annotation.NonNull BigDecimal amount, @androidx.annotation.NonNull Unit base, @androidx.annotation.NonNull Unit target);

   @androidx.annotation.NonNull
   BigDecimal applyUnary(@androidx.annotation.NonNull BigDecimal amount, @androidx.annotation.NonNull Unit target);

   @androidx.annotation.NonNull
   BigDecimal applyRounding(@androidx.annotation.NonNull BigDecimal amount, @androidx.annotation.NonNull Unit target);
}
