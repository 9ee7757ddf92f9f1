/*
 * Parse error for a variable or operator that is defined twice or used while undefined; getMessage
 * returns the text prefixed with "Error: ".
 */
package major.mml;

import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.TokenStream;

public class VarDefException extends RecognitionException {
    private String message;

    public VarDefException(TokenStream input, String message) {
        super(input);
        this.message = "Error: "+message;
    }

    public String getMessage() {
        return message;
    }
}
