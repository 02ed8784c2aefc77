package math.decimal;

import java.math.BigDecimal;

/**
 * All parameters and results are declared non-null.
 */
public interface DecimalOps {

   boolean isSupported(@annotations.NonNull Unit target);

   /**
    * This is the only operation that takes both a base and a target unit.
    */
   @annotations.NonNull
   BigDecimal applyTernary(@annotations.NonNull BigDecimal amount, @annotations.NonNull Unit base, @annotations.NonNull Unit target);

   @annotations.NonNull
   BigDecimal applyUnary(@annotations.NonNull BigDecimal amount, @annotations.NonNull Unit target);

   @annotations.NonNull
   BigDecimal applyRounding(@annotations.NonNull BigDecimal amount, @annotations.NonNull Unit target);
}
