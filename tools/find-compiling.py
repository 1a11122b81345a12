#!/usr/bin/env python3
"""Fixpoint: which files of ROOT/src/main/java compile together.
usage: tools/find-compiling.py . [--all]   (a developer tool: which left-out files compile now)
Reads ROOT/build-excluded.txt: lines whose reason does not start with 'not compiling yet' stay out;
the 'not compiling yet' ones are tried again (with --all; else they stay out and only the rest is
checked). Files with errors are left out, round after round, until kotlinc and javac pass.
Writes ROOT/target/fix-excluded.txt (the new 'not compiling yet' lines) and prints a summary.
Needs ROOT/target/generated-sources/r (run: bash ROOT/tools/gen-resources.sh)."""
import os, re, subprocess, sys, shutil
ROOT = os.path.abspath(sys.argv[1])
SRC = ROOT + "/src/main/java"
STUBS = ROOT + "/stubs/src/main/java"
RGEN = ROOT + "/target/generated-sources/r"
base, excl = {}, {}
for l in open(ROOT + "/build-excluded.txt"):
    p = l.split("#")[0].strip()
    if not p: continue
    why = l.split("#", 1)[1].strip() if "#" in l else ""
    if why.startswith("not compiling yet"):
        if "--all" not in sys.argv: excl[p] = why
    else: base[p] = why
allf = []
for d, _, fs in os.walk(SRC):
    for f in fs:
        if f.endswith((".kt", ".java")):
            allf.append(os.path.relpath(os.path.join(d, f), SRC))
cpf = ROOT + "/target/cp.txt"
if not os.path.exists(cpf) or any(os.path.getmtime(ROOT + "/" + f) > os.path.getmtime(cpf) for f in ("pom.xml", "android-deps.txt")):
    subprocess.run(["mvn", "-B", "-q", "-f", ROOT + "/pom.xml", "dependency:build-classpath", "-Dmdep.outputFile=" + cpf + ".raw"], check=True)
    open(cpf, "w").write(":".join(p for p in open(cpf + ".raw").read().strip().split(":") if not p.endswith(".pom")))
CP = open(cpf).read().strip()
KCP = open("/tmp/kcp.txt").read().strip()
COMPOSE = "/root/.m2/repository/org/jetbrains/kotlin/kotlin-compose-compiler-plugin-embeddable/2.2.21/kotlin-compose-compiler-plugin-embeddable-2.2.21.jar"
W = ROOT + "/target/fix"
def stage():
    shutil.rmtree(W, ignore_errors=True); os.makedirs(W)
    n = 0
    for r in allf:
        if r in base or r in excl: continue
        dst = os.path.join(W, "src", r); os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.link(os.path.join(SRC, r), dst); n += 1
    return n
def errs(text, root):
    out = {}
    for m in re.finditer(r"^(\S+?\.(?:kt|java)):(\d+):(?:\d+:)? error: (.*)$", text, re.M):
        p = os.path.abspath(m.group(1)) if not m.group(1).startswith("/") else m.group(1)
        if p.startswith(root):
            r = os.path.relpath(p, root)
            out.setdefault(r, f"{m.group(3)} (line {m.group(2)})")
        else:
            out.setdefault("OTHER:" + p, m.group(3))
    return out
it = 0
while True:
    it += 1
    n = stage()
    srcs = [os.path.abspath(os.path.join(W, "src"))] + ([STUBS] if os.path.isdir(STUBS) else []) + [RGEN]
    os.makedirs(W + "/k", exist_ok=True)
    r = subprocess.run(["java", "-Xmx10g", "-cp", KCP, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "-no-reflect", "-no-stdlib",
                        "-jvm-target", "17", "-Xplugin=" + COMPOSE, "-cp", CP, "-d", W + "/k"] + srcs, capture_output=True, text=True)
    e = errs(r.stdout + r.stderr, os.path.join(W, "src"))
    other = [k for k in e if k.startswith("OTHER:")]
    if other: print("errors outside src:", other[:5]); open(W + "/kerr.txt","w").write(r.stdout+r.stderr)
    e = {k: v for k, v in e.items() if not k.startswith("OTHER:")}
    print(f"iter {it}: {n} files, kotlinc rc={r.returncode}, {len(e)} files with errors", flush=True)
    if r.returncode != 0 and not e:
        open(W + "/kerr.txt","w").write(r.stdout+r.stderr); print("kotlinc failed without file errors"); break
    if e:
        excl.update(e); continue
    javas = []
    for d, _, fs in os.walk(W + "/src"):
        javas += [os.path.join(d, f) for f in fs if f.endswith(".java")]
    for d, _, fs in os.walk(RGEN):
        javas += [os.path.join(d, f) for f in fs if f.endswith(".java")]
    if os.path.isdir(STUBS):
        for d, _, fs in os.walk(STUBS):
            javas += [os.path.join(d, f) for f in fs if f.endswith(".java")]
    open(W + "/javas.txt", "w").write("\n".join(javas))
    os.makedirs(W + "/j", exist_ok=True)
    r = subprocess.run(["javac", "-J-Xmx6g", "-proc:none", "--release", "17", "-nowarn", "-Xmaxerrs", "100000", "-encoding", "UTF-8",
                        "-cp", CP + ":" + W + "/k", "-d", W + "/j", "@" + W + "/javas.txt"], capture_output=True, text=True)
    e = errs(r.stdout + r.stderr, os.path.join(W, "src"))
    e = {k: v for k, v in e.items() if not k.startswith("OTHER:")}
    print(f"iter {it}: javac rc={r.returncode}, {len(e)} files with errors", flush=True)
    if r.returncode != 0 and not e:
        open(W + "/jerr.txt","w").write(r.stdout+r.stderr); print("javac failed without file errors"); break
    if not e: break
    excl.update(e)
with open(ROOT + "/target/fix-excluded.txt", "w") as f:
    for p in sorted(excl):
        why = excl[p] if excl[p].startswith("not compiling yet") else "not compiling yet: " + excl[p]
        f.write(f"{p}  # {why}\n")
print("excluded", len(excl), "built", len(allf) - len(excl) - len(base))
