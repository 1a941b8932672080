/*
 * Stand-in for App Inventor's YAIL runtime module (com.google.youngandroid.runtime), written for
 * this project from Screen1's calls: the current form and its environments, properties set and
 * read by name, the primitives the screen calls with their argument types, and the REPL path.
 */
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;

import java.math.BigInteger;
import java.util.Objects;

import kawa.standard.Scheme;

/**
 * The runtime every screen runs on. It reaches the current form through the form's public
 * fields: its global-variable environment, and its procedures add-to-form-environment,
 * lookup-in-form-environment and add-to-global-var-environment.
 */
public class runtime implements Runnable
{
  /**
   * False unless the live-development companion (the REPL) drives the app; then each step of a
   * screen's body applies at once to the current form.
   */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /**
   * The form that blocks run on.
   */
  public static Object $Stthis$Mnform$St;
  public static final Object $Stthe$Mnnull$Mnvalue$St = null;
  /**
   * make a list: a list of the arguments.
   */
  public static final Procedure make$Mnyail$Mnlist = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
    {
      return LList.makeList(args, 0);
    }
  };
  /**
   * starts at: where the second text first stands in the first, from 1; 0 when it is absent.
   */
  public static final Procedure string$Mnstarts$Mnat = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
    {
      return IntNum.make(args[0].toString().indexOf(args[1].toString()) + 1);
    }
  };
  /**
   * select list item: the item at an index from 1; any other index is a YailRuntimeError.
   */
  public static final Procedure yail$Mnlist$Mnget$Mnitem = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
    {
      Object[] items = ((LList)args[0]).toArray();
      int index = ((IntNum)args[1]).intValue();
      if (index < 1 || index > items.length)
        throw new YailRuntimeError("select list item: no item " + args[1] + " in a list of " + items.length, "Bad list index");
      return items[index - 1];
    }
  };
  /**
   * split at spaces: the words of the text.
   */
  public static final Procedure string$Mnsplit$Mnat$Mnspaces = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
    {
      String text = args[0].toString().trim();
      return text.isEmpty() ? LList.Empty : LList.makeList(text.split("\\s+"), 0);
    }
  };
  /**
   * =: whether the two values are equal.
   */
  public static final Procedure yail$Mnequal$Qu = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
    {
      return Objects.equals(args[0], args[1]) ? Boolean.TRUE : Boolean.FALSE;
    }
  };
  /**
   * open another screen with start value, from the current form.
   */
  public static final Procedure open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue = new Procedure()
  {
    @Override
    public Object applyN(Object[] args)
    {
      ((Form)$Stthis$Mnform$St).openAnotherScreen(args[0].toString(), args[1]);
      return null;
    }
  };

  /**
   * The module's body: its definitions are made when the class loads, so a run changes nothing
   * and may be repeated.
   */
  @Override
  public void run()
  {
  }

  /**
   * Makes the form created last the one that blocks run on.
   */
  public static void setThisForm()
  {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  /**
   * Readies the runtime for the screen whose body has run: it works on the current form.
   */
  public static void initRuntime()
  {
    setThisForm();
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value)
    throws Throwable
  {
    callForm("add$Mnto$Mnglobal$Mnvar$Mnenvironment", name, value);
    return null;
  }

  /**
   * The global's value on the current form, or defaultValue when it is unbound.
   */
  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue)
    throws Throwable
  {
    Environment globals = (Environment)SlotGet.field.apply2($Stthis$Mnform$St, "global$Mnvar$Mnenvironment");
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value)
    throws Throwable
  {
    return callForm("add$Mnto$Mnform$Mnenvironment", name, value);
  }

  /**
   * Creates the component at once in the container of that name on the current form, binds it
   * there under its name and runs its init thunk.
   */
  public static Object addComponentWithinRepl(Object containerName, Object className, Object componentName, Object initThunk)
    throws Throwable
  {
    Object component = Invoke.make.apply2(className, callForm("lookup$Mnin$Mnform$Mnenvironment", containerName));
    addToCurrentFormEnvironment((Symbol)componentName, component);
    if (initThunk != Boolean.FALSE)
      Scheme.applyToArgs.apply1(initThunk);
    return component;
  }

  /**
   * Sets the property of the current form's component of that name to the value, coerced to the
   * type (number, text, list or any).
   */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
    throws Throwable
  {
    return property(component, property).apply1(coerce(value, type, "set " + property));
  }

  /**
   * The property of the current form's component of that name.
   */
  public static Object getProperty$1(Object component, Object property)
    throws Throwable
  {
    return property(component, property).apply0();
  }

  /**
   * Calls the primitive with each argument coerced to its type; an argument that can't be is a
   * YailRuntimeError naming the operation.
   */
  public static Object callYailPrimitive(Object procedure, Object args, Object types, String name)
    throws Throwable
  {
    Object[] values = ((LList)args).toArray();
    Object[] typeNames = ((LList)types).toArray();
    for (int i = 0; i < values.length; i++)
      values[i] = coerce(values[i], typeNames[i], name);
    return ((Procedure)procedure).applyN(values);
  }

  /**
   * Calls the body with each number from from to to, by step.
   */
  public static void yailForRange(Object body, Object from, Object to, Object step)
    throws Throwable
  {
    int last = ((Number)to).intValue();
    int by = ((Number)step).intValue();
    for (int i = ((Number)from).intValue(); by > 0 ? i <= last : i >= last; i += by)
      ((Procedure)body).apply1(IntNum.make(i));
  }

  /**
   * Calls the current form's procedure held in the public field of that name.
   */
  private static Object callForm(String procedureField, Object... args)
    throws Throwable
  {
    return ((Procedure)SlotGet.field.apply2($Stthis$Mnform$St, procedureField)).applyN(args);
  }

  /**
   * A procedure that reads or sets the property of the current form's component of that name.
   */
  private static Procedure property(Object component, Object property)
    throws Throwable
  {
    return (Procedure)GetNamedPart.getNamedPart.apply2(callForm("lookup$Mnin$Mnform$Mnenvironment", component), property);
  }

  private static Object coerce(Object value, Object type, String operation)
  {
    switch (type.toString())
    {
    case "number":
      if (value instanceof IntNum)
        return value;
      if (value instanceof CharSequence && value.toString().trim().matches("-?\\d+"))
        return new IntNum(new BigInteger(value.toString().trim()));
      break;
    case "text":
      if (value instanceof CharSequence || value instanceof Number)
        return value.toString();
      break;
    case "list":
      if (value instanceof LList)
        return value;
      break;
    default:
      return value;
    }
    throw new YailRuntimeError(operation + " cannot take " + value + " as " + type, "Bad argument");
  }
}
