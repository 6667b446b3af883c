/*
 * Keeps one shared instance built in the static block. Through checkParseDetail, it makes sure an
 * AbstractBox target has its details parsed before use. If building the instance fails, the error
 * is kept and aspectOf reports it instead of returning null.
 */
package mp4.box;

import aspect.AspectNotInitializedException;
import aspect.MethodSignature;

public class ParseDetailAspect {
    public static ParseDetailAspect instance = null;
    private static Throwable initError;

    private static void createInstance() {
        instance = new ParseDetailAspect();
    }

    static {
        try {
            createInstance();
        } catch (Throwable th) {
            initError = th;
        }
    }

    public void checkParseDetail(MethodSignature methodSignature) {
            // Only AbstractBox targets are allowed, and parseDetails runs only when the box
            // reports it is not yet parsed.
            if (!(methodSignature.getTarget() instanceof AbstractBox)) {
                throw new RuntimeException("Only methods in subclasses of " + AbstractBox.class.getName() + " can  be annotated with ParseDetail");
            } else if (!((AbstractBox) methodSignature.getTarget()).isParsed()) {
                ((AbstractBox) methodSignature.getTarget()).parseDetails();
            }

    }

    public static ParseDetailAspect aspectOf() {
        ParseDetailAspect parseDetailAspect = instance;
        if (parseDetailAspect != null) {
            return parseDetailAspect;
        }
        // Passes along the stored creation error, which is null if creation did not throw.
        throw new AspectNotInitializedException("com.googlecode.mp4parser.RequiresParseDetailAspect", initError);
    }
}
