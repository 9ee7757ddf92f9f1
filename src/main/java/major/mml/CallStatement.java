/*
 * Wraps one mutation operator and a remove flag as a script statement; execute passes both,
 * together with the target flatname, to the provider's enableOperator and returns its boolean.
 */
package major.mml;

import com.sun.tools.javac.mutation.operator.IMutationProvider;
import com.sun.tools.javac.mutation.operator.TreeMutationProvider;

import java.util.List;

public class CallStatement implements Statement {
    private IMutationProvider.MutationOperator op;
    /**
     * Passed unchanged to enableOperator, which decides what it means.
     */
    private boolean remove;

    public CallStatement(IMutationProvider.MutationOperator op, boolean remove) {
        this.op = op;
        this.remove = remove;
    }

    public boolean execute(TreeMutationProvider mp, List<String> flatname) {
        return mp.enableOperator(flatname, op, remove);
    }

    public String toString() {
        return "CallStmt: " + op;
    }
}
