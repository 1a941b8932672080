/*
 * Stand-in for Kawa 1.x's gnu.expr.ModuleMethod, written for this project from the calls that
 * Screen1 and Screen1Frame make.
 */
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

/**
 * A procedure of a module, known by its selector. A call first runs the module's matchN, which
 * checks the arguments and stores them in the CallContext, then the module's applyN on what was
 * stored.
 */
public class ModuleMethod extends Procedure
{
  /**
   * A match code from here up to WRONG_TYPE + 4095 means that the argument at position code -
   * WRONG_TYPE has the wrong type, as Screen1Frame gives them (-786431 for the first).
   */
  private static final int WRONG_TYPE = -786432;
  private final ModuleBody module;
  public final int selector;
  private final Object name;

  /**
   * numArgs is the arity, max * 4096 + min; the module's match methods refuse other counts.
   */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  @Override
  public Object applyN(Object[] args)
    throws Throwable
  {
    CallContext context = CallContext.getInstance();
    int code;
    switch (args.length)
    {
    case 0:
      code = module.match0(this, context);
      break;
    case 1:
      code = module.match1(this, args[0], context);
      break;
    case 2:
      code = module.match2(this, args[0], args[1], context);
      break;
    case 4:
      code = module.match4(this, args[0], args[1], args[2], args[3], context);
      break;
    default:
      code = ModuleBody.NO_MATCH;
      break;
    }
    if (code != 0)
    {
      int argument = code - WRONG_TYPE;
      if (argument >= 1 && argument <= args.length)
        throw new WrongType(null, String.valueOf(name), argument, args[argument - 1]);
      throw new IllegalArgumentException(name + " cannot be called with " + args.length + " arguments");
    }
    switch (context.pc)
    {
    case 0:
      return module.apply0(this);
    case 1:
      return module.apply1(this, context.value1);
    case 2:
      return module.apply2(this, context.value1, context.value2);
    default:
      return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
    }
  }
}
