/*
 * Parse error for an invalid flatname; getMessage returns the given text prefixed with "Error: ".
 */
package major.mml;

import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.TokenStream;

public class InvalidFlatnameException extends RecognitionException {
    private String message;

    public InvalidFlatnameException(TokenStream input, String message) {
        super(input);
        this.message = "Error: "+message;
    }

    public String getMessage() {
        return message;
    }

}
