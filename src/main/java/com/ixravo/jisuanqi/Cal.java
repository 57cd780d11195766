package com.ixravo.jisuanqi;

/**
 * Expression engine of the calculators. The callers hand it the display text rewritten: s c t g l !
 * stand for sin cos tan log ln n!, each applied to the number or bracket after it; a√b is the b-th
 * root of a, a^b the b-th power; × ÷ + and -, where every minus arrives as "-1×". Trigonometry takes
 * degrees when the constructor's flag is true, else radians.
 */
public class Cal {
    private final boolean degrees;
    private String expr;
    private int pos;
    private String message = "";
    private double result;

    public Cal(boolean degrees) {
        this.degrees = degrees;
    }

    /**
     * Evaluates the expression. Afterwards getMessage() is "" and getResult() holds the value, or
     * getMessage() names the fault.
     */
    public void process(String expression) {
        expr = expression;
        pos = 0;
        message = "";
        try {
            result = sum();
            // A full parse that stops early means leftover text, such as an unmatched ")" or a
            // stray letter.
            if (pos != expr.length()) {
                throw new ArithmeticException("表达式错误");
            }
            if (Double.isNaN(result)) {
                throw new ArithmeticException("超出函数定义域");
            }
            if (Double.isInfinite(result)) {
                throw new ArithmeticException("数值溢出");
            }
        } catch (ArithmeticException e) {
            message = e.getMessage();
            // Reset so a failed call never leaves the previous value readable.
            result = 0;
        }
    }

    public String getMessage() {
        return message;
    }

    public double getResult() {
        return result;
    }

    // sum := product (('+' | '-') product)*
    private double sum() {
        double value = product();
        while (pos < expr.length() && (expr.charAt(pos) == '+' || expr.charAt(pos) == '-')) {
            char op = expr.charAt(pos++);
            double right = product();
            value = op == '+' ? value + right : value - right;
        }
        return value;
    }

    // product := power (('×' | '÷') power)*
    private double product() {
        double value = power();
        while (pos < expr.length() && (expr.charAt(pos) == '×' || expr.charAt(pos) == '÷')) {
            char op = expr.charAt(pos++);
            double right = power();
            // Checked by hand because double division by zero gives Infinity instead of throwing.
            if (op == '÷' && right == 0) {
                throw new ArithmeticException("除数不能为0");
            }
            value = op == '×' ? value * right : value / right;
        }
        return value;
    }

    // power := unary (('^' | '√') unary)*
    private double power() {
        double value = unary();
        // Left-associative, so 2^3^2 is (2^3)^2 = 64; 8√3 is pow(8, 1/3) = 2.
        while (pos < expr.length() && (expr.charAt(pos) == '^' || expr.charAt(pos) == '√')) {
            char op = expr.charAt(pos++);
            double right = unary();
            if (op == '^') {
                value = Math.pow(value, right);
            } else if (right == 0) {
                throw new ArithmeticException("不能开0次方");
            } else if (value < 0 && right % 2 == 1) {
                // An odd root of a negative number is real: -8√3 = -2.
                value = -Math.pow(-value, 1 / right);
            } else {
                value = Math.pow(value, 1 / right);
            }
            if (Double.isNaN(value)) {
                throw new ArithmeticException("超出函数定义域");
            }
        }
        return value;
    }

    // unary := '-' unary | primary
    private double unary() {
        // The sign binds tighter than ^ here, so -2^2 reads as (-2)^2 = 4.
        if (pos < expr.length() && expr.charAt(pos) == '-') {
            pos++;
            return -unary();
        }
        return primary();
    }

    // primary := number | '(' sum ')' | function primary
    private double primary() {
        if (pos >= expr.length()) {
            throw new ArithmeticException("表达式错误");
        }
        char c = expr.charAt(pos);
        if (c == '(') {
            pos++;
            double value = sum();
            if (pos >= expr.length() || expr.charAt(pos) != ')') {
                throw new ArithmeticException("表达式错误");
            }
            pos++;
            return value;
        }
        if ("sctgl!".indexOf(c) >= 0) {
            pos++;
            // The argument is one primary, so s30^2 is (sin 30)^2, and a sign right after the
            // letter fails as a bad number.
            return function(c, primary());
        }
        int start = pos;
        while (pos < expr.length() && (Character.isDigit(expr.charAt(pos)) || expr.charAt(pos) == '.')) {
            pos++;
        }
        try {
            // An empty run (an operator where a number belongs) or "1.2.3" throws
            // NumberFormatException, reported as an expression error.
            return Double.parseDouble(expr.substring(start, pos));
        } catch (NumberFormatException e) {
            throw new ArithmeticException("表达式错误");
        }
    }

    private double function(char name, double x) {
        double angle = degrees ? Math.toRadians(x) : x;
        switch (name) {
            case 's':
                return Math.sin(angle);
            case 'c':
                return Math.cos(angle);
            case 't':
                // Exact check needed: Math.tan near a right angle returns a huge finite number,
                // not Infinity; -90 % 180 is -90, so abs catches it.
                if (degrees && Math.abs(x % 180) == 90) {
                    throw new ArithmeticException("超出函数定义域");
                }
                return Math.tan(angle);
            case 'g':
            case 'l':
                if (x <= 0) {
                    throw new ArithmeticException("超出函数定义域");
                }
                return name == 'g' ? Math.log10(x) : Math.log(x);
            default:
                if (x < 0 || x != Math.floor(x)) {
                    throw new ArithmeticException("n! 只能用于非负整数");
                }
                double value = 1;
                // 170! still fits in a double and 171! becomes Infinity, which process() reports
                // as overflow; the loop stops there.
                for (int i = 2; i <= x && !Double.isInfinite(value); i++) {
                    value *= i;
                }
                return value;
        }
    }
}
