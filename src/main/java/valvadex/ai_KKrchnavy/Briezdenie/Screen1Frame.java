/*
 * Dispatch table for the procedures Screen1 creates: each ModuleMethod carries a selector, matchN
 * checks argument count and types for it, and applyN calls the Screen1 method it stands for. A
 * Kawa call first runs matchN, which on success stores the arguments and procedure in the
 * CallContext, then applyN. owner must be set before any instance procedure is called; unknown
 * selectors fall through to ModuleBody.
 */
package valvadex.ai_KKrchnavy.Briezdenie;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen1Frame extends ModuleBody
{
  /**
   * Set by the Screen1 constructor right after the frame is created; the instance branches
   * dereference it.
   */
  Screen1 owner;

  @Override
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    Object result;
    // Selectors 19 to 40 are the zero-argument thunks and handlers; static methods are called
    // directly, while 20, 31 and 36 go through owner.
    switch (method.selector)
    {
    case 19:
      result = Screen1.nullValue();
      break;
    // $define returns nothing, so the empty value is returned.
    case 20:
      this.owner.$define();
      result = Values.empty;
      break;
    case 21:
      result = Screen1.emptyListValue();
      break;
    case 22:
      result = Screen1.computeHash1Value();
      break;
    case 23:
      result = Screen1.computeHash1Proc();
      break;
    // Selectors 24 and 29 return procedures, not computed numbers.
    case 24:
      result = Screen1.hash1ThunkBody();
      break;
    case 25:
      result = Screen1.zeroValue();
      break;
    case 26:
      result = Screen1.zeroSignalValue();
      break;
    case 27:
      result = Screen1.computeHash2Value();
      break;
    case 28:
      result = Screen1.computeHash2Proc();
      break;
    case 29:
      result = Screen1.hash2ThunkBody();
      break;
    case 30:
      result = Screen1.initScreenProperties();
      break;
    case 31:
      result = this.owner.Screen1$Initialize();
      break;
    case 32:
      result = Screen1.configureTextBoxRepl();
      break;
    case 33:
      result = Screen1.configureTextBox();
      break;
    case 34:
      result = Screen1.configureButtonRepl();
      break;
    case 35:
      result = Screen1.configureButton();
      break;
    case 36:
      result = this.owner.Button1$Click();
      break;
    case 37:
      result = Screen1.configureLabelRepl();
      break;
    case 38:
      result = Screen1.configureLabel();
      break;
    case 39:
      result = Screen1.configureImageRepl();
      break;
    case 40:
      result = Screen1.configureImage();
      break;
    default:
      result = super.apply0(method);
      break;
    }
    return result;
  }

  /**
   * Every zero-argument selector matches unconditionally; pc 0 records the argument count.
   */
  @Override
  public int match0(ModuleMethod proc, CallContext context)
  {
    int code = 0;
    switch (proc.selector)
    {
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 25:
    case 26:
    case 27:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
    case 38:
    case 39:
    case 40:
      context.proc = proc;
      context.pc = 0;
      break;
    default:
      code = super.match0(proc, context);
      break;
    }
    return code;
  }

  /**
   * One-argument selectors: 5, 14 and 15 accept anything, 7 and 9 require a Symbol, 16 a Throwable.
   */
  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    // Preset to the code for a wrong type in argument 1, returned when a type check below fails.
    int code = -786431;
    switch (proc.selector)
    {
    case 5:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      code = 0;
      break;
    case 7:
      if (value1 instanceof Symbol)
      {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        code = 0;
      }
      break;
    case 9:
      if (value1 instanceof Symbol)
      {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        code = 0;
      }
      break;
    case 14:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      code = 0;
      break;
    case 15:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      code = 0;
      break;
    case 16:
      if (value1 instanceof Throwable)
      {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        code = 0;
      }
      break;
    default:
      code = super.match1(proc, value1, context);
      break;
    }
    return code;
  }

  /**
   * Casts are repeated after matching, so a direct apply1 with a wrong type still fails with
   * WrongType naming the procedure and argument 1.
   */
  @Override
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    case 5:
      this.owner.androidLogForm(arg);
      result = Values.empty;
      break;
    case 7:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "lookup-in-form-environment", 1, arg);
      }
      result = this.owner.lookupInFormEnvironment(symbol);
      break;
    }
    case 9:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "is-bound-in-form-environment", 1, arg);
      }
      // Java boolean converted to the Scheme Boolean objects.
      result = this.owner.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      break;
    }
    case 14:
      this.owner.addToFormDoAfterCreation(arg);
      result = Values.empty;
      break;
    case 15:
      this.owner.sendError(arg);
      result = Values.empty;
      break;
    case 16:
      this.owner.processException(arg);
      result = Values.empty;
      break;
    default:
      result = super.apply1(method, arg);
      break;
    }
    return result;
  }

  /**
   * Two-argument selectors: 6, 7 and 10 take a Symbol first; 11, 13 and 18 accept any values.
   */
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    case 6:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "add-to-form-environment", 1, arg1);
      }
      this.owner.addToFormEnvironment(symbol, arg2);
      result = Values.empty;
      break;
    }
    // Selector 7 also appears in apply1, because lookup-in-form-environment takes one or two
    // arguments.
    case 7:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "lookup-in-form-environment", 1, arg1);
      }
      result = this.owner.lookupInFormEnvironment(symbol, arg2);
      break;
    }
    case 10:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "add-to-global-var-environment", 1, arg1);
      }
      this.owner.addToGlobalVarEnvironment(symbol, arg2);
      result = Values.empty;
      break;
    }
    case 11:
      this.owner.addToEvents(arg1, arg2);
      result = Values.empty;
      break;
    case 13:
      this.owner.addToGlobalVars(arg1, arg2);
      result = Values.empty;
      break;
    case 18:
      result = this.owner.lookupHandler(arg1, arg2);
      break;
    default:
      result = super.apply2(method, arg1, arg2);
      break;
    }
    return result;
  }

  @Override
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    int code = 0;
    switch (proc.selector)
    {
    case 6:
    case 7:
    case 10:
      // A non-Symbol first argument yields the wrong-type code for argument 1 and leaves the
      // context untouched.
      if (!(value1 instanceof Symbol))
      {
        code = -786431;
        break;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      break;
    case 11:
    case 13:
    case 18:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      break;
    default:
      code = super.match2(proc, value1, value2, context);
      break;
    }
    return code;
  }

  /**
   * Four-argument selectors: 12 queues a component descriptor, 17 dispatches an event after
   * casting each argument and reporting its position on failure.
   */
  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    case 12:
      this.owner.addToComponents(arg1, arg2, arg3, arg4);
      result = Values.empty;
      break;
    case 17:
    {
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "dispatchEvent", 4, arg4);
      }
      // True only when the handler ran without throwing.
      result = this.owner.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      break;
    }
    default:
      result = super.apply4(method, arg1, arg2, arg3, arg4);
      break;
    }
    return result;
  }

  /**
   * Each failed check returns a code one higher than the previous, naming the argument by
   * position.
   */
  @Override
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    int code = 0;
    switch (proc.selector)
    {
    // Selector 12 accepts any four values.
    case 12:
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      break;
    case 17:
      if (!(value1 instanceof Component))
      {
        code = -786431;
        break;
      }
      context.value1 = value1;
      if (!(value2 instanceof String))
      {
        code = -786430;
        break;
      }
      context.value2 = value2;
      if (!(value3 instanceof String))
      {
        code = -786429;
        break;
      }
      context.value3 = value3;
      if (!(value4 instanceof Object[]))
      {
        code = -786428;
        break;
      }
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      break;
    default:
      code = super.match4(proc, value1, value2, value3, value4, context);
      break;
    }
    return code;
  }
}
